/*
 * Holds an account's property bit mask and tests EAccountProperty flags against it; nothing here
 * changes the mask.
 */
package com.jalvonor.vod.account.tools;

import com.jalvonor.vod.api.model.user.EAccountProperty;

/**
 * Read-only view of an account's property bit mask (EAccountProperty bits).
 */
public class AccountPropertyImmutableTools {
    protected long property = 0;

    public AccountPropertyImmutableTools(long property) {
        this.property = property;
    }

    public long getProperty() {
        return property;
    }

    public boolean isSet(EAccountProperty myProperty) {
        // Every bit of the flag must be set, so a flag valued 0 always tests true.
        return (property & myProperty.getValue()) == myProperty.getValue();
    }
}
