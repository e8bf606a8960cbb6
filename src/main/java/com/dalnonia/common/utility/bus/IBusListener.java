package com.dalnonia.common.utility.bus;

/**
 * Event bus listener
 */
public interface IBusListener {

    /**
     * Execute when received the event fired by sender
     */
    void onBusEvent(BusEvent event);
}
