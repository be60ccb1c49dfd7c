/*
 * Wraps a user property bit mask fixed at construction and answers flag checks against it.
 */
package com.jalvonor.vod.api.model.tools;

import com.jalvonor.vod.api.model.user.EUserProps;

public class UserPropImmutableTools extends  UserPropTools {
    protected long props = 0;

    public UserPropImmutableTools(long userProps) {
        props = userProps;
    }

    @Override
    public long getProps() {
        return props;
    }

    @Override
    public boolean isSet(EUserProps prop) {
        // Every bit of the flag must be set: with props 6, a flag of 2 matches but a flag of 3
        // does not.
        if( (props & prop.getValue()) == prop.getValue()) return true;
        else return false;
    }

    public boolean isTest(){        return isSet(EUserProps.TEST);   }

}
