/*
 * Gives write access to the property bit mask inherited from the immutable base, either replacing
 * it whole or adding one flag.
 */
package com.jalvonor.vod.account.tools;

import com.jalvonor.vod.api.model.user.EAccountProperty;

public class AccountPropertyMutableTools extends AccountPropertyImmutableTools{
    public AccountPropertyMutableTools(long property) {
        super(property);
    }

    public void setProperty(long property){
        this.property = property;
    }

    public void setProperty(EAccountProperty myProperty){
        // ORs the flag in, so bits already set stay set and adding the same flag twice changes
        // nothing.
        property = property | myProperty.getValue();
    }
}
