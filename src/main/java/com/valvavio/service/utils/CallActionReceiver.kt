package com.valvavio.service.utils

/**
 * Shared prefix, so both actions read like "com.valvavio.dialer.action.accept_call".
 */
private const val PATH = "com.valvavio.dialer.action."

const val ACCEPT_CALL = "${PATH}accept_call"

const val DECLINE_CALL = "${PATH}decline_call"
