/*
 * Counts or flags, all 0 unless set, for whether a user has favorites, history and watch records.
 */
package com.jalvonor.vod.api.model.user;

/**
 * 用户是否有 收藏历史等
 */
public class MetaStatusDo{

    /**
     * Primitive int, so a value that was never set reads as 0 and can't be told apart from an
     * explicit 0.
     */
    private  int favor;
    private  int history;
    private  int watch;

    public int getFavor() {
        return favor;
    }

    public void setFavor(int favor) {
        this.favor = favor;
    }

    public int getHistory() {
        return history;
    }

    public void setHistory(int history) {
        this.history = history;
    }

    public int getWatch() {
        return watch;
    }

    public void setWatch(int watch) {
        this.watch = watch;
    }
}
