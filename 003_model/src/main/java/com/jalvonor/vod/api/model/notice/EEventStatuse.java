/*
 * Lists the states an event can be in.
 */
package com.jalvonor.vod.api.model.notice;

/**
 * Lowercase constant names mean name() and valueOf() use lowercase text.
 */
public enum EEventStatuse {
    activated,
    cancel,
    draft
}
