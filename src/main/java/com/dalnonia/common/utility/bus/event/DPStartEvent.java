/*
 * Bus event holding one public success flag, supplied at construction.
 */
package com.dalnonia.common.utility.bus.event;

import com.dalnonia.common.utility.bus.BusEvent;

public class DPStartEvent extends BusEvent {
    public boolean isSuccess;

    public DPStartEvent(boolean isSuccess) {
        this.isSuccess = isSuccess;
    }
}
