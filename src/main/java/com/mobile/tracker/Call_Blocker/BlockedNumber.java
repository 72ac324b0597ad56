/*
 * Immutable holder for one stored number and its block-messages and block-calls flags, built from
 * database rows by the list loaders and read by the row adapter.
 */
package com.mobile.tracker.Call_Blocker;

public class BlockedNumber {
	private String number = "";
	private boolean blockMessages =  false;
	private boolean blockCalls = false;	
	
	public BlockedNumber (String number, boolean blockMessages, boolean blockCalls) {
		this.number = number;
		this.blockMessages = blockMessages;
		this.blockCalls = blockCalls;
	}
	public String getNumber() {
		return number;
	}
	public boolean getBlockMessages() {
		return blockMessages;
	}
	public boolean getBlockCalls() {
		return blockCalls;
	}
}
