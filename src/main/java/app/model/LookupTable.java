/*
 * Builds a raw map from a type key to a provider value out of a set of TypeEntry objects, using
 * each entry's type field as the key.
 */
package app.model;

import java.util.HashMap;
import java.util.Set;

import app.provider.ProviderValue;

public final class LookupTable{
	public final HashMap entries = new HashMap();
	public LookupTable(final Set<TypeEntry> entries_param){
		// Iterates the set in its own order, and a later put with an equal key replaces the
		// earlier value.
		for(final TypeEntry entr : entries_param){
			this.entries.put(entr.type, entr.value);
		}
	}
	public static final class TypeEntry{
		public final ProviderValue value;
		/**
		 * Every entry gets BaseModel.class, so the map ends up with at most one key, holding the
		 * value of whichever entry the set yields last.
		 */
		public final Class type = BaseModel.class;
		public TypeEntry(final ProviderValue value_param){
			this.value = value_param;
		}
	}
}
