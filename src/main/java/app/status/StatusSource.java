/*
 * Supplies a text label, a j_2 of labels, and a refresh call.
 */
package app.status;

import b5.j_2;

public interface StatusSource {

    String getLabel();
    j_2<String> observeLabel();
    void refresh();

}
