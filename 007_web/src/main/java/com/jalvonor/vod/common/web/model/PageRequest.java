/*
 * Adds a required Page to the envelope; its NotNull has no group, so it runs only under the
 * Default group.
 */
package com.jalvonor.vod.common.web.model;

import javax.validation.constraints.NotNull;

public class PageRequest<T> extends BaseRequest<T>
{
    @NotNull(message = "Page is null")
    private Page page;

    public PageRequest<T> setPage(Page page) {
        this.page = page;
        return this;
    }

    public Page getPage() {
        return page;
    }
}
