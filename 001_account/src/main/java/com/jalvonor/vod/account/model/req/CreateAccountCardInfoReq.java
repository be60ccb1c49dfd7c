/*
 * Request holding a list of account card strings for creation.
 */
package com.jalvonor.vod.account.model.req;

import java.util.ArrayList;
import java.util.List;

public class CreateAccountCardInfoReq
{
    /**
     * Starts as an empty list, but the setter can replace it with any list, including null.
     */
    private List<String> accountCardList = new ArrayList<>();

    public List<String> getAccountCardList()
    {
        return accountCardList;
    }

    public void setAccountCardList(List<String> accountCardList)
    {
        this.accountCardList = accountCardList;
    }
}
