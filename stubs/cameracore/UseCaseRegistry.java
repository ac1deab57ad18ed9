// Stand-in for a library internal under the name that the mixed file app/service/TaskRunnable.java uses; only the members it calls; not run.
// Stands for CameraX's UseCaseAttachState.
package cameracore;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

public class UseCaseRegistry {
    public final Map<String, Object> useCases = new LinkedHashMap<>();

    public boolean isAttached(String useCaseId) {
        return useCases.containsKey(useCaseId);
    }

    public Collection<Object> getActiveConfigs() {
        throw new UnsupportedOperationException();
    }

    public Collection<Object> getAttachedConfigs() {
        throw new UnsupportedOperationException();
    }
}
