/*
 * Bus event that carries one success flag, set by its constructor.
 */
package com.dalnonia.common.utility.bus.event;

import com.dalnonia.common.utility.bus.BusEvent;

public class DPLiveInitEvent extends BusEvent {
    public boolean isSuccess;

    public DPLiveInitEvent(boolean isSuccess) {
        this.isSuccess = isSuccess;
    }
}
