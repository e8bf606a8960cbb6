package com.dalnonia.common.utility.bus;

/**
 * Base class of the events sent through Bus.
 */
public class BusEvent {
}
