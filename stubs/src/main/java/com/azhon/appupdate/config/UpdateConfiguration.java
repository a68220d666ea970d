// Stand-in for AppUpdate 2.x's UpdateConfiguration (com.azhon.appupdate.config), not served by any registry;
// written from the app's caller (activity.RegardWeAty), which builds one with setForcedUpgrade(true) and hands it
// to the manager.
package com.azhon.appupdate.config;

/** Settings of an update. */
public class UpdateConfiguration {

    private boolean forcedUpgrade;

    public UpdateConfiguration setForcedUpgrade(boolean forcedUpgrade) {
        this.forcedUpgrade = forcedUpgrade;
        return this;
    }
}
