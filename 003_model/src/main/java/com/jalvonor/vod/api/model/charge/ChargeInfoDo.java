package com.jalvonor.vod.api.model.charge;

import com.jalvonor.vod.api.model.common.AbstractPrintable;

/**
 * Base of the charge data objects (ChargeDeviceDo).
 */
public class ChargeInfoDo extends AbstractPrintable {
}
