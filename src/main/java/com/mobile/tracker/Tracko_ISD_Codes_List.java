package com.mobile.tracker;

/**
 * List of country calling codes: the same entries as the country spinner of the search screen.
 */
public class Tracko_ISD_Codes_List extends STD_Codes_List
{
	@Override
	protected String[] codes()
	{
		// Returns the same array the search screen's country spinner uses.
		return Tracko_Search_Number.countryNames;
	}
}
