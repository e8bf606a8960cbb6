package com.dalnonia.business.main

/**
 * Declares no members and holds no state or behaviour.
 */
class MineGridCompose
