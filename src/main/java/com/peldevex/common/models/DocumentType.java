/*
 * Three kinds of document: bags, ETRF and any other document.
 */
package com.peldevex.common.models;

public enum DocumentType {
    BAG, ETRF, OTHER_DOC;
}
