/*
 * Callback invoked once the presenter has stored the filtered home menu.
 */
package com.alvarex.delhi.home;

public interface HomeView {
     void onHomeMenuLoad();

}
