/*
 * Lets the user pick a country dialling entry from a spinner and type a mobile number, then opens
 * UserNumberDetails with the number's first four characters. onCreate builds the whole screen: the
 * layout, two ad SDKs, a custom font, the spinner with its selection listener, a number database
 * helper and the find button. The spinner listener and the button listener pass their results
 * through the public static fields countryName, countryCode and numberPrefix rather than through
 * Intent extras, so these fields are the state this screen shares with other code. A click hands
 * off only when the typed text is longer than four characters; it then launches the details screen
 * and finishes this one. Pressing back always launches Tracko_Main_Activity before the default
 * back handling runs.
 */
package com.mobile.tracker;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.facebook.ads.AudienceNetworkAds;
import com.google.android.gms.ads.MobileAds;
import com.mobile.tracker.tracko.R;

/**
 * Search screen activity. Its view fields are package-private and are filled once in onCreate. The
 * anonymous listeners created there read those fields later, so each field is assigned before any
 * selection or click can reach it. The three static fields outlive any one instance of this
 * activity: a new instance starts with the values the previous one left.
 */
public class Tracko_Search_Number extends Activity {

	/**
	 * Both labels only get the custom typeface in this class. Their text comes from the layout,
	 * because no setText call is made on them here.
	 */
	TextView numSearchLabel, networkProviderView;
	/**
	 * Written on every click of the find button with the raw field text, then cut to four
	 * characters when the text is longer than four. A click with short text therefore still
	 * overwrites it: entering "987" leaves "987" here, with no navigation. It is null until the
	 * first click.
	 */
	public static String numberPrefix;
	/**
	 * The only text input. It is read once per click, not on each keystroke. No digit check is
	 * made here, so whatever the layout's input type allows passes through: "+919876" becomes the
	 * prefix "+919".
	 */
	EditText mobileNumberField;
	/**
	 * Each entry has the form "+<code>(<name>)", and the item listener compares these exact
	 * strings to decide countryCode, so the text here and the literals in onItemSelected must stay
	 * in step. Several names share one code, for example "+1" and "+44".
	 */
	static String countryNames[] = {"+840(Abkhazia)","+93(Afghanistan)","+358(Aland Islands)","+355(Albania)","+213(Algeria)","+1(American Samoa)","+376(Andorra)","+244(Angola)","+1(Anguilla)","+672(Antarctica)","+1(Antigua and Barbuda)","+54(Argentina)","+374(Armenia)","+297(Aruba)","+247(Ascension)","+61(Australia)","+672(Australian External Territories)","+43(Austria)","+994(Azerbaijan)","+1(Bahamas)","+973(Bahrain)","+880(Bangladesh)","+1(Barbados)","+1(Barbuda)","+375(Belarus)","+32(Belgium)","+501(Belize)","+229(Benin)","+1(Bermuda)","+975(Bhutan)","+591(Bolivia)","+599(Bonaire)","+387(Bosinia and Herzegovina)","+267(Botswana)","+55(Brazil)",
										"+246(British indian ocean Trritory)","+1(British Virgin Islands)","+673(Brunei)","+359(Bulgaria)","+226(Burkina Faso)","+95(Burma)", "+257(Burundi)","+855(Cambodia)","+237(Cameroon)","+1(Canada)","+238(Cape Verde)","+599(Caribbean Netherlands)","+1(Cayman Islands)","+236(Central African Republic)","+235(Chad)","+64(Chatham Island, New Zealand)","+56(Chile)","+86(China)","+61(Christmas Island)","+891(Cocos(Keeling) Islands)","+57(Colombia)","+269(Comoros)","+242(Congo)","+243(Congo, Democratic Republic of the (Zaire))","+682(Cook Islands)","+506(Costa Rica)","+225(Cote d'Ivoire)","+385(Croatia)","+53(Cuba)","+53(Guantanamo Bay)","+599(Curacao)",
										"+357(Cyprus)","+420(Czech Republic)","+243(Democratic Republic of the congo)","+45(Denmark)","+246(Diego Garcia)","+253(Djibouti)","+1(Dominica)","+1(Dominican Republic)","+670(East Timor)","+56(Easter Island)","+593(Ecuador)","+20(Egypt)","+503(El salvador)","+8812(Ellipso)","+88213(EMSAT)","+240(Equatorial Guinea)","+291(Eritrea)","+372(Estonia)","+251(Ethiopia)","+500(Falkland islands)","+298(Faroe Islands)","+679(Fiji)","+358(Finland)","+33(France)","+599(French Antilles)","+594(French Guiana)","+689(French Polynesia)","+241(Gabon)","+220(Gambia)","+970(Gaza Strip)","+995(Georgia)","+49(Germany)","+233(Ghana)",
										"+350(Gibraltar)","+30(Greece)","+299(Greenland)","+1(Grenada)","+590(Guadeloupe)","+1(Guam)","+502(Guatemala)","+44(Guernsey)","+224(Guinea)","+245(Guinea-Bissau)","+592(Guyana)","+509(Haiti)","+379(Holy See(Vatican City))","+504(Honduras)","+852(Hong Kong)","+36(Hungary)","+354(Iceland)","+91(India)","+62(Indonesia)","+98(Iran)","+964(Iraq)","+353(Ireland)","+44(Isle of Man)","+972(Israel)","+39(Italy)","+225(Ivory Coast)","+1(Jamaica)","+81(Japan)","+44(Jersey)","+962(Jordan)","+7(Kazakhstan)","+254(Kenya)","+686(Kiribati)","+383(Kosovo)","+965(Kuwait)",
										"+996(Kyrgyzstan)","+856(Laos)","+371(Latvia)","+961(Lebanon)","+266(Lesotho)","+231(Liberia)","+218(Libya)","+423(Liechtenstein)","+370(Lithuania)","+352(Luxembourg)","+853(Macau)","+389(Macedonia)","+261(Madagascar)","+265(Malawi)","+60(Malaysia)","+960(Maldives)","+223(Mali)","+356(Malta)","+692(Marshall Islands)","+596(Martinique)","+222(Mauritania)","+230(Mauritius)","+262(Mayotte)","+52(Mexico)","+691(Micronesia)","+808(Midway Island)","+1(USA)","+373(Moldova)","+377(Monaco)","+976(Mongolia)","+382(Montenegro)","+1(Montserrat)","+212(Morocco)","+258(Mozambique)",
										"+264(Namibia)","+674(Nauru)","+977(Nepal)","+31(Netherlands)","+1(Nevis)","+687(New Caledonia)","+64(New Zealand)","+505(Nicaragua)","+227(Niger)","+234(Nigeria)","+683(Niue)","+672(Norfolk island)","+850(North Korea)","+1(Nothan Mariana Islands)","+47(Norway)","+968(Oman)","+92(Pakistan)","+680(Palau)","+970(Palestine)","+507(Panama)","+675(Papua New Guinea)","+595(Paruguay)","+51(Peru)","+63(Philippines)","+64(Pitcairn islands)","+48(Poland)","+351(Portugal)","+1(Puerto Rico)","+974(Qatar)","+242(Republic of the congo)","+40(Romania)","+7(Russia)",
										"+250(Rwanda)","+599(Saba)","+590(Saint Barthelemy)","+290(Saint Helena)","+1(Saint Kitts and Nevis)","+1(Saint Lucia)","+590(Saint Martin)","+508(Saint Pierre and Miquelon)","+1(Saint Vincent and the Grenadines)","+685(Samoa)","+378(San Marino)","+239(Sao Tome and Principe)","+966(Saudi Arabia)","+221(Senegal)","+381(Serbia)","+248(Seychelles)","+232(Sierra Leone)","+65(Singapore)","+421(Slovakia)","+386(Slovenia)","+677(Solomon islands)","+252(Somalia)","+27(South Africa)","+82(South Korea)","+7(South Ossetia)","+211(South Sudan)","+34(Spain)","+94(Sri Lanka)","+249(Sudan)","+597(Suriname)","+47(Svalbard)","+268(Swaziland)","+46(Sweden)","+41(Switzerland)",
										"+963(Syria)","+886(Taiwan)","+992(Tajikistan)","+255(Tanzania)","+66(Thailand)","+670(Timor-Leste)","+228(Togo)","+690(Tokelau)","+676(Tonga)","+1(Trinidad and Tobago)","+290(Tristan da Cunha)","+216(Tunisia)","+90(Turkey)","+993(Turkmenistan)","+1(Turks and Caicos Islands)","+688(Tuvalu)","+256(Uganda)","+380(Ukraine)","+971(United Arab Emirates)","+44(United Kingdom)","+1(United States)","+598(Uruguay)","+1(US Virgin Islands)","+998(Uzbekistan)","+678(Vanuatu)","+58(Venezuela)","+84(Vietnam)","+808(Wake Island, USA)","+681(Wallis and Futuna)","+970(West Bank)","+967(Yemen)",
										"+260(Zambia)","+255(Zanzibar)","+263(Zimbabwe)"};
	/**
	 * Holds digits only, without the plus sign, such as "44" for "+44(Jersey)". It is null until a
	 * selection matches one of the listener's literals. A later selection that matches no literal
	 * updates countryName but leaves this field at its earlier value.
	 */
	public static String countryCode;
	/** The chosen spinner entry, such as "+1(USA)", written with countryCode. */
	public static String countryName;
	/**
	 * Bound to countryNames through an ArrayAdapter. The listener reads getSelectedItem() rather
	 * than the index it is given, so reordering the array does not change which code a given entry
	 * maps to.
	 */
	Spinner countryCodeSpinner;
	/**
	 * The click target that starts the length check and the hand-off to the details screen.
	 */
	private Button findButton;
	/**
	 * Built with this activity as its context. onCreate calls createDatabase and then openDatabase
	 * on it, once for each creation of the activity.
	 */
	NumberDatabaseHelper dataLoader;
	/**
	 * Alpha fade from fully opaque (1.0) to 0.2, started on the clicked view as press feedback.
	 * One instance is built in onCreate and reused for every click.
	 */
	private AlphaAnimation fadeAnimation;
	/**
	 * False when the activity is constructed. It is set to true only on the click path that starts
	 * the details activity, just before finish().
	 */
	boolean navigatedToDetails =  false;

	 
	
/**
 * The order of the steps matters. setContentView has to come before every findViewById call,
 * because without the inflated layout those lookups return null and the following setTypeface
 * calls throw. The database is opened before the find button gets its listener, so no click can
 * run before openDatabase has returned.
 */
@Override
protected void onCreate(Bundle savedInstanceState) {
	 
	// The platform requires the superclass call in onCreate. Omitting it makes the framework throw
	// when the activity starts.
	super.onCreate(savedInstanceState);
	 
	// With ADJUST_PAN the window slides up so the focused number field stays visible above the
	// soft keyboard, instead of the layout being resized to fit.
	getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
	// Inflates the search layout. Every R.id lookup below depends on these ids existing in it,
	// with the view types the casts expect.
	setContentView(R.layout.tracko_search_number);
	
	// Initializes Google Mobile Ads with the app id held in the admobappid string resource. The
	// application context is passed, so the SDK holds no reference to this activity.
	MobileAds.initialize(getApplicationContext(), getResources().getString(R.string.admobappid));
	
	// Initializes the Audience Network SDK with the activity as its context. Both ad
	// initializations run again whenever the activity is recreated, for example after a
	// configuration change.
	AudienceNetworkAds.initialize(this);
	 
	Animation animZoomin = AnimationUtils.loadAnimation(this, R.anim.zoomin);
	 
	fadeAnimation = new AlphaAnimation(1.0f, 0.2f);
	
	// The cast requires num_search_textView1 to be a TextView in the layout; a view of another
	// type under that id throws ClassCastException here.
	numSearchLabel =  (TextView)findViewById(R.id.num_search_textView1);
	// createFromAsset reads assets/fonts/mmrtext.ttf. If that file is missing from the package,
	// the call throws a RuntimeException and onCreate stops here.
	Typeface externalFont=Typeface.createFromAsset(getAssets(), "fonts/mmrtext.ttf");  
	numSearchLabel.setTypeface(externalFont);
	
	networkProviderView = (TextView)findViewById(R.id.network_provider);
	// Loads the same font asset again into a new Typeface, so this label matches numSearchLabel.
	Typeface extFont = Typeface.createFromAsset(getAssets(),"fonts/mmrtext.ttf");
	networkProviderView.setTypeface(extFont);
	// Declared final so the anonymous listener classes could capture it. The selection listener
	// reads the spinner directly instead.
	final ArrayAdapter<String> adapter;
	
	countryCodeSpinner = (Spinner)findViewById(R.id.country_code);
	// With only a layout resource given, ArrayAdapter needs spinner_number_search to be a single
	// TextView, otherwise it throws IllegalStateException when a row is drawn. The rows show the
	// countryNames strings in array order, each through toString.
	adapter = new ArrayAdapter<String>(Tracko_Search_Number.this,R.layout.spinner_number_search,countryNames);
	// Setting the adapter fills the spinner. The listener attached next reads the selected String
	// back from this same adapter.
	countryCodeSpinner.setAdapter(adapter);
	
	// Maps the selected spinner entry to its dialling code
	countryCodeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

		 
		// Runs after each change of the spinner selection. The index, view and id parameters are
		// ignored; the result comes only from the selected string. Selecting "+7(Russia)" sets
		// countryName to "+7(Russia)", then walks the chain until the "+7(Russia)" branch and sets
		// countryCode to "7".
		@Override
		public void onItemSelected(AdapterView<?> arg0, View arg1, int index,
				long arg3) {
			// Written first and on every selection, including selections that no branch below
			// matches, so countryName always follows the spinner.
			countryName = countryCodeSpinner.getSelectedItem().toString();
			// The first branch whose literal equals the selection, ignoring case, sets
			// countryCode, and the rest are skipped. Each code is typed into its branch rather
			// than parsed from the entry's text. Changing an entry in countryNames therefore also
			// needs its literal here to change to the same text, or that entry stops setting the
			// code.
			if (countryCodeSpinner.getSelectedItem().toString().equalsIgnoreCase("+91(India)"))
				countryCode = "91";
			else if (countryCodeSpinner.getSelectedItem().toString().equalsIgnoreCase("+98(Iran)"))
				countryCode = "98";
			else if(countryCodeSpinner.getSelectedItem().toString().equalsIgnoreCase("+39(Italy)"))
				countryCode = "39";
			else if(countryCodeSpinner.getSelectedItem().toString().equalsIgnoreCase("+92(Pakistan)"))
				countryCode =  "92";
			else if(countryCodeSpinner.getSelectedItem().toString().equalsIgnoreCase("+44(UK)"))
				countryCode = "44";
			else if(countryCodeSpinner.getSelectedItem().toString().equalsIgnoreCase("+57(Columbia)"))
				countryCode = "57";
			else if(countryCodeSpinner.getSelectedItem().toString().equalsIgnoreCase("+60(Malaysia)"))
				countryCode = "60";
			else if(countryCodeSpinner.getSelectedItem().toString().equalsIgnoreCase("+64(New Zealand)"))
				countryCode = "64";
			else if (countryCodeSpinner.getSelectedItem().toString().equalsIgnoreCase("+840(Abkhazia)"))
				countryCode = "840";			
			else if (countryCodeSpinner.getSelectedItem().toString().equalsIgnoreCase("+93(Afghanistan)"))
				countryCode = "93";
			else if (countryCodeSpinner.getSelectedItem().toString().equalsIgnoreCase("+358(Aland Islands)"))
				countryCode = "358";
			else if (countryCodeSpinner.getSelectedItem().toString().equalsIgnoreCase("+355(Albania)"))
				countryCode = "355";
			else if (countryCodeSpinner.getSelectedItem().toString().equalsIgnoreCase("+213(Algeria)"))
				countryCode = "213";
			else if (countryCodeSpinner.getSelectedItem().toString().equalsIgnoreCase("+1(American Samoa)"))
				countryCode = "1";
			else if (countryCodeSpinner.getSelectedItem().toString().equalsIgnoreCase("+376(Andorra)"))
				countryCode = "376";
			else if (countryCodeSpinner.getSelectedItem().toString().equalsIgnoreCase("+244(Angola)"))
				countryCode = "244";
			else if (countryCodeSpinner.getSelectedItem().toString().equalsIgnoreCase("+1(Anguilla)"))
				countryCode = "1";
			else if (countryCodeSpinner.getSelectedItem().toString().equalsIgnoreCase("+672(Antarctica)"))
				countryCode = "672";
			else if (countryCodeSpinner.getSelectedItem().toString().equalsIgnoreCase("+1(Antigua and Barbuda)"))
				countryCode = "1";
			else if (countryCodeSpinner.getSelectedItem().toString().equalsIgnoreCase("+54(Argentina)"))
				countryCode = "54";
			else if (countryCodeSpinner.getSelectedItem().toString().equalsIgnoreCase("+374(Armenia)"))
				countryCode = "374";
			else if (countryCodeSpinner.getSelectedItem().toString().equalsIgnoreCase("+297(Aruba)"))
				countryCode = "297";
			else if (countryCodeSpinner.getSelectedItem().toString().equalsIgnoreCase("+247(Ascension)"))
				countryCode = "247";
			
			else if (countryCodeSpinner.getSelectedItem().toString().equalsIgnoreCase("+61(Australia)"))
				countryCode = "61";
			else if (countryCodeSpinner.getSelectedItem().toString().equalsIgnoreCase("+672(Australian External Territories)"))
				countryCode = "672";
			else if (countryCodeSpinner.getSelectedItem().toString().equalsIgnoreCase("+43(Austria)"))
				countryCode = "43";
			else if (countryCodeSpinner.getSelectedItem().toString().equalsIgnoreCase("+994(Azerbaijan)"))
				countryCode = "994";
			else if (countryCodeSpinner.getSelectedItem().toString().equalsIgnoreCase("+1(Bahamas)"))
				countryCode = "1";
			else if (countryCodeSpinner.getSelectedItem().toString().equalsIgnoreCase("+973(Bahrain)"))
				countryCode = "973";
			else if (countryCodeSpinner.getSelectedItem().toString().equalsIgnoreCase("+880(Bangladesh)"))
				countryCode = "880";
			else if (countryCodeSpinner.getSelectedItem().toString().equalsIgnoreCase("+1(Barbados)"))
				countryCode = "1";
			else if (countryCodeSpinner.getSelectedItem().toString().equalsIgnoreCase("+1(Barbuda)"))
				countryCode = "1";
			else if (countryCodeSpinner.getSelectedItem().toString().equalsIgnoreCase("+375(Belarus)"))
				countryCode = "375";
			else if (countryCodeSpinner.getSelectedItem().toString().equalsIgnoreCase("+32(Belgium)"))
				countryCode = "32";
			else if (countryCodeSpinner.getSelectedItem().toString().equalsIgnoreCase("+501(Belize)"))
				countryCode = "501";
			else if (countryCodeSpinner.getSelectedItem().toString().equalsIgnoreCase("+229(Benin)"))
				countryCode = "229";
			else if (countryCodeSpinner.getSelectedItem().toString().equalsIgnoreCase("+1(Bermuda)"))
				countryCode = "1";
			else if (countryCodeSpinner.getSelectedItem().toString().equalsIgnoreCase("+975(Bhutan)"))
				countryCode = "975";
			else if (countryCodeSpinner.getSelectedItem().toString().equalsIgnoreCase("+591(Bolivia)"))
				countryCode = "591";
			else if (countryCodeSpinner.getSelectedItem().toString().equalsIgnoreCase("+599(Bonaire)"))
				countryCode = "599";
			else if (countryCodeSpinner.getSelectedItem().toString().equalsIgnoreCase("+387(Bosinia and Herzegovina)"))
				countryCode = "387";
			else if (countryCodeSpinner.getSelectedItem().toString().equalsIgnoreCase("+267(Botswana)"))
				countryCode = "267";
			else if (countryCodeSpinner.getSelectedItem().toString().equalsIgnoreCase("+55(Brazil)"))
				countryCode = "55";
			
			else if (countryCodeSpinner.getSelectedItem().toString().equalsIgnoreCase("+246(British indian ocean Trritory)"))
				countryCode = "246";
			else if (countryCodeSpinner.getSelectedItem().toString().equalsIgnoreCase("+1(British Virgin Islands)"))
				countryCode = "1";
			else if (countryCodeSpinner.getSelectedItem().toString().equalsIgnoreCase("+673(Brunei)"))
				countryCode = "673";
			else if (countryCodeSpinner.getSelectedItem().toString().equalsIgnoreCase("+359(Bulgaria)"))
				countryCode = "359";
			else if (countryCodeSpinner.getSelectedItem().toString().equalsIgnoreCase("+226(Burkina Faso)"))
				countryCode = "226";
			else if (countryCodeSpinner.getSelectedItem().toString().equalsIgnoreCase("+95(Burma)"))
				countryCode = "95";
				 
			else if (countryCodeSpinner.getSelectedItem().toString().equalsIgnoreCase("+257(Burundi)"))
				countryCode = "257";
			else if (countryCodeSpinner.getSelectedItem().toString().equalsIgnoreCase("+855(Cambodia)"))
				countryCode = "855";
			else if (countryCodeSpinner.getSelectedItem().toString().equalsIgnoreCase("+237(Cameroon)"))
				countryCode = "237";
			else if (countryCodeSpinner.getSelectedItem().toString().equalsIgnoreCase("+1(Canada)"))
				countryCode = "1";
			else if (countryCodeSpinner.getSelectedItem().toString().equalsIgnoreCase("+238(Cape Verde)"))
				countryCode = "238";
			else if (countryCodeSpinner.getSelectedItem().toString().equalsIgnoreCase("+599(Caribbean Netherlands)"))
				countryCode = "599";
			else if (countryCodeSpinner.getSelectedItem().toString().equalsIgnoreCase("+1(Cayman Islands)"))
				countryCode = "1";
			else if (countryCodeSpinner.getSelectedItem().toString().equalsIgnoreCase("+236(Central African Republic)"))
				countryCode = "236";
			else if (countryCodeSpinner.getSelectedItem().toString().equalsIgnoreCase("+235(Chad)"))
				countryCode = "235";
			
			else if (countryCodeSpinner.getSelectedItem().toString().equalsIgnoreCase("+64(Chatham Island, New Zealand)"))
				countryCode = "64";
			else if (countryCodeSpinner.getSelectedItem().toString().equalsIgnoreCase("+56(Chile)"))
				countryCode = "56";
			else if (countryCodeSpinner.getSelectedItem().toString().equalsIgnoreCase("+86(China)"))
				countryCode = "86";
			else if (countryCodeSpinner.getSelectedItem().toString().equalsIgnoreCase("+61(Christmas Island)"))
				countryCode = "61";
			else if (countryCodeSpinner.getSelectedItem().toString().equalsIgnoreCase("+891(Cocos(Keeling) Islands)"))
				countryCode = "891";
			else if (countryCodeSpinner.getSelectedItem().toString().equalsIgnoreCase("+57(Colombia)"))
				countryCode = "57";
			else if (countryCodeSpinner.getSelectedItem().toString().equalsIgnoreCase("+269(Comoros)"))
				countryCode = "269";
			else if (countryCodeSpinner.getSelectedItem().toString().equalsIgnoreCase("+242(Congo)"))
				countryCode = "242";
			else if (countryCodeSpinner.getSelectedItem().toString().equalsIgnoreCase("+243(Congo, Democratic Republic of the (Zaire))"))
				countryCode = "243";
			else if (countryCodeSpinner.getSelectedItem().toString().equalsIgnoreCase("+682(Cook Islands)"))
				countryCode = "682";
			else if (countryCodeSpinner.getSelectedItem().toString().equalsIgnoreCase("+506(Costa Rica)"))
				countryCode = "506";
			else if (countryCodeSpinner.getSelectedItem().toString().equalsIgnoreCase("+225(Cote d'Ivoire)"))
				countryCode = "225";
			else if (countryCodeSpinner.getSelectedItem().toString().equalsIgnoreCase("+385(Croatia)"))
				countryCode = "385";
			else if (countryCodeSpinner.getSelectedItem().toString().equalsIgnoreCase("+53(Cuba)"))
				countryCode = "53";
			else if (countryCodeSpinner.getSelectedItem().toString().equalsIgnoreCase("+53(Guantanamo Bay)"))
				countryCode = "53";
			else if (countryCodeSpinner.getSelectedItem().toString().equalsIgnoreCase("+599(Curacao)"))
				countryCode = "599";
			else if (countryCodeSpinner.getSelectedItem().toString().equalsIgnoreCase("+357(Cyprus)"))
				countryCode = "357";
			
			
			else if (countryCodeSpinner.getSelectedItem().toString().equalsIgnoreCase("+420(Czech Republic)"))
				 countryCode = "420";
			else if (countryCodeSpinner.getSelectedItem().toString().equalsIgnoreCase("+243(Democratic Republic of the congo)"))
				countryCode = "243";
			else if (countryCodeSpinner.getSelectedItem().toString().equalsIgnoreCase("+45(Denmark)"))
				countryCode = "45";
			else if (countryCodeSpinner.getSelectedItem().toString().equalsIgnoreCase("+246(Diego Garcia)"))
				countryCode = "246";
			else if (countryCodeSpinner.getSelectedItem().toString().equalsIgnoreCase("+253(Djibouti)"))
				countryCode = "253";
			else if (countryCodeSpinner.getSelectedItem().toString().equalsIgnoreCase("+1(Dominica)"))
				countryCode = "1";
			else if (countryCodeSpinner.getSelectedItem().toString().equalsIgnoreCase("+1(Dominican Republic)"))
				countryCode = "1";
			else if (countryCodeSpinner.getSelectedItem().toString().equalsIgnoreCase("+670(East Timor)"))
				countryCode = "670";
			else if (countryCodeSpinner.getSelectedItem().toString().equalsIgnoreCase("+56(Easter Island)"))
				countryCode = "56";
			else if (countryCodeSpinner.getSelectedItem().toString().equalsIgnoreCase("+593(Ecuador)"))
				countryCode = "593";
			else if (countryCodeSpinner.getSelectedItem().toString().equalsIgnoreCase("+20(Egypt)"))
				countryCode = "20";
			else if (countryCodeSpinner.getSelectedItem().toString().equalsIgnoreCase("+503(El salvador)"))
				countryCode = "503";
			else if (countryCodeSpinner.getSelectedItem().toString().equalsIgnoreCase("+8812(Ellipso)"))
				countryCode = "8812";
			else if (countryCodeSpinner.getSelectedItem().toString().equalsIgnoreCase("+88213(EMSAT)"))
				countryCode = "88213";
			else if (countryCodeSpinner.getSelectedItem().toString().equalsIgnoreCase("+240(Equatorial Guinea)"))
				countryCode = "240";
			else if (countryCodeSpinner.getSelectedItem().toString().equalsIgnoreCase("+291(Eritrea)"))
				countryCode = "291";
			else if (countryCodeSpinner.getSelectedItem().toString().equalsIgnoreCase("+372(Estonia)"))
				countryCode = "372";
			else if (countryCodeSpinner.getSelectedItem().toString().equalsIgnoreCase("+251(Ethiopia)"))
				countryCode = "251";
			else if (countryCodeSpinner.getSelectedItem().toString().equalsIgnoreCase("+500(Falkland islands)"))
				countryCode = "500";
			else if (countryCodeSpinner.getSelectedItem().toString().equalsIgnoreCase("+298(Faroe Islands)"))
				countryCode = "298";
			else if (countryCodeSpinner.getSelectedItem().toString().equalsIgnoreCase("+679(Fiji)"))
				countryCode = "679";
			else if (countryCodeSpinner.getSelectedItem().toString().equalsIgnoreCase("+358(Finland)"))
				countryCode = "358";
			else if (countryCodeSpinner.getSelectedItem().toString().equalsIgnoreCase("+33(France)"))
				countryCode = "33";
			else if (countryCodeSpinner.getSelectedItem().toString().equalsIgnoreCase("+599(French Antilles)"))
				countryCode = "599";
			else if (countryCodeSpinner.getSelectedItem().toString().equalsIgnoreCase("+594(French Guiana)"))
				countryCode = "594";
			else if (countryCodeSpinner.getSelectedItem().toString().equalsIgnoreCase("+689(French Polynesia)"))
				countryCode = "689";
			else if (countryCodeSpinner.getSelectedItem().toString().equalsIgnoreCase("+241(Gabon)"))
				countryCode = "241";
			
			else if (countryCodeSpinner.getSelectedItem().toString().equalsIgnoreCase("+220(Gambia)"))
				countryCode = "220";
			else if (countryCodeSpinner.getSelectedItem().toString().equalsIgnoreCase("+970(Gaza Strip)"))
				countryCode = "970";
			else if (countryCodeSpinner.getSelectedItem().toString().equalsIgnoreCase("+995(Georgia)"))
				countryCode = "995";
			else if (countryCodeSpinner.getSelectedItem().toString().equalsIgnoreCase("+49(Germany)"))
				countryCode = "49";
			else if (countryCodeSpinner.getSelectedItem().toString().equalsIgnoreCase("+233(Ghana)"))
				countryCode = "233";
			else if (countryCodeSpinner.getSelectedItem().toString().equalsIgnoreCase("+350(Gibraltar)"))
				countryCode = "350";
			else if (countryCodeSpinner.getSelectedItem().toString().equalsIgnoreCase("+30(Greece)"))
				countryCode = "30";
			else if (countryCodeSpinner.getSelectedItem().toString().equalsIgnoreCase("+299(Greenland)"))
				countryCode = "299";
			else if (countryCodeSpinner.getSelectedItem().toString().equalsIgnoreCase("+1(Grenada)"))
				countryCode = "1";
			else if (countryCodeSpinner.getSelectedItem().toString().equalsIgnoreCase("+590(Guadeloupe)"))
				countryCode = "590";
			else if (countryCodeSpinner.getSelectedItem().toString().equalsIgnoreCase("+1(Guam)"))
				countryCode = "1";
			else if (countryCodeSpinner.getSelectedItem().toString().equalsIgnoreCase("+502(Guatemala)"))
				countryCode = "502";
			else if (countryCodeSpinner.getSelectedItem().toString().equalsIgnoreCase("+44(Guernsey)"))
				countryCode = "44";
			else if (countryCodeSpinner.getSelectedItem().toString().equalsIgnoreCase("+224(Guinea)"))
				countryCode = "224";
			else if (countryCodeSpinner.getSelectedItem().toString().equalsIgnoreCase("+245(Guinea-Bissau)"))
				countryCode = "245";
			else if (countryCodeSpinner.getSelectedItem().toString().equalsIgnoreCase("+592(Guyana)"))
				countryCode = "592";
			else if (countryCodeSpinner.getSelectedItem().toString().equalsIgnoreCase("+509(Haiti)"))
				countryCode = "509";
			else if (countryCodeSpinner.getSelectedItem().toString().equalsIgnoreCase("+379(Holy See(Vatican City))"))
				countryCode = "379";
			else if (countryCodeSpinner.getSelectedItem().toString().equalsIgnoreCase("+504(Honduras)"))
				countryCode = "504";
			else if (countryCodeSpinner.getSelectedItem().toString().equalsIgnoreCase("+852(Hong Kong)"))
				countryCode = "852";
			else if (countryCodeSpinner.getSelectedItem().toString().equalsIgnoreCase("+36(Hungary)"))
				countryCode = "36";
			else if (countryCodeSpinner.getSelectedItem().toString().equalsIgnoreCase("+354(Iceland)"))
				countryCode = "354";
			
			else if (countryCodeSpinner.getSelectedItem().toString().equalsIgnoreCase("+62(Indonesia)"))
				countryCode = "62";
			 
			else if (countryCodeSpinner.getSelectedItem().toString().equalsIgnoreCase("+964(Iraq)"))
				countryCode = "964";
			else if (countryCodeSpinner.getSelectedItem().toString().equalsIgnoreCase("+353(Ireland)"))
				countryCode = "353";
			else if (countryCodeSpinner.getSelectedItem().toString().equalsIgnoreCase("+44(Isle of Man)"))
				countryCode = "44";
			else if (countryCodeSpinner.getSelectedItem().toString().equalsIgnoreCase("+972(Israel)"))
				countryCode = "972";
			else if (countryCodeSpinner.getSelectedItem().toString().equalsIgnoreCase("+225(Ivory Coast)"))
				countryCode = "225";
			else if (countryCodeSpinner.getSelectedItem().toString().equalsIgnoreCase("+1(Jamaica)"))
				countryCode = "1";
			else if (countryCodeSpinner.getSelectedItem().toString().equalsIgnoreCase("+81(Japan)"))
				countryCode = "81";
			else if (countryCodeSpinner.getSelectedItem().toString().equalsIgnoreCase("+44(Jersey)"))
				countryCode = "44";
			else if (countryCodeSpinner.getSelectedItem().toString().equalsIgnoreCase("+962(Jordan)"))
				countryCode = "962";
			else if (countryCodeSpinner.getSelectedItem().toString().equalsIgnoreCase("+7(Kazakhstan)"))
				countryCode = "7";
			else if (countryCodeSpinner.getSelectedItem().toString().equalsIgnoreCase("+254(Kenya)"))
				countryCode = "254";
			else if (countryCodeSpinner.getSelectedItem().toString().equalsIgnoreCase("+686(Kiribati)"))
				countryCode = "686";
			else if (countryCodeSpinner.getSelectedItem().toString().equalsIgnoreCase("+383(Kosovo)"))
				countryCode = "383";
			else if (countryCodeSpinner.getSelectedItem().toString().equalsIgnoreCase("+965(Kuwait)"))
				countryCode = "965";
			else if (countryCodeSpinner.getSelectedItem().toString().equalsIgnoreCase("+996(Kyrgyzstan)"))
				countryCode = "996";
			else if (countryCodeSpinner.getSelectedItem().toString().equalsIgnoreCase("+856(Laos)"))
				countryCode = "856";
			else if (countryCodeSpinner.getSelectedItem().toString().equalsIgnoreCase("+371(Latvia)"))
				countryCode = "371";
			else if (countryCodeSpinner.getSelectedItem().toString().equalsIgnoreCase("+961(Lebanon)"))
				countryCode = "961";
			else if (countryCodeSpinner.getSelectedItem().toString().equalsIgnoreCase("+266(Lesotho)"))
				countryCode = "266";
			else if (countryCodeSpinner.getSelectedItem().toString().equalsIgnoreCase("+231(Liberia)"))
				countryCode = "231";
			else if (countryCodeSpinner.getSelectedItem().toString().equalsIgnoreCase("+218(Libya)"))
				countryCode = "218";
			else if (countryCodeSpinner.getSelectedItem().toString().equalsIgnoreCase("+423(Liechtenstein)"))
				countryCode = "423";
			else if (countryCodeSpinner.getSelectedItem().toString().equalsIgnoreCase("+370(Lithuania)"))
				countryCode = "370";
			else if (countryCodeSpinner.getSelectedItem().toString().equalsIgnoreCase("+352(Luxembourg)"))
				countryCode = "352";
			else if (countryCodeSpinner.getSelectedItem().toString().equalsIgnoreCase("+853(Macau)"))
				countryCode = "853";
			else if (countryCodeSpinner.getSelectedItem().toString().equalsIgnoreCase("+389(Macedonia)"))
				countryCode = "389";
			else if (countryCodeSpinner.getSelectedItem().toString().equalsIgnoreCase("+261(Madagascar)"))
				countryCode = "261";
			else if (countryCodeSpinner.getSelectedItem().toString().equalsIgnoreCase("+265(Malawi)"))
				countryCode = "265";
			
			else if (countryCodeSpinner.getSelectedItem().toString().equalsIgnoreCase("+960(Maldives)"))
				countryCode = "960";
			else if (countryCodeSpinner.getSelectedItem().toString().equalsIgnoreCase("+223(Mali)"))
				countryCode = "223";
			else if (countryCodeSpinner.getSelectedItem().toString().equalsIgnoreCase("+356(Malta)"))
				countryCode = "356";
			else if (countryCodeSpinner.getSelectedItem().toString().equalsIgnoreCase("+692(Marshall Islands)"))
				countryCode = "692";
			else if (countryCodeSpinner.getSelectedItem().toString().equalsIgnoreCase("+596(Martinique)"))
				countryCode = "596";
			else if (countryCodeSpinner.getSelectedItem().toString().equalsIgnoreCase("+222(Mauritania)"))
				countryCode = "222";
			else if (countryCodeSpinner.getSelectedItem().toString().equalsIgnoreCase("+230(Mauritius)"))
				countryCode = "230";
			else if (countryCodeSpinner.getSelectedItem().toString().equalsIgnoreCase("+262(Mayotte)"))
				countryCode = "262";
			else if (countryCodeSpinner.getSelectedItem().toString().equalsIgnoreCase("+52(Mexico)"))
				countryCode = "52";
			else if (countryCodeSpinner.getSelectedItem().toString().equalsIgnoreCase("+691(Micronesia)"))
				countryCode = "691";
			else if (countryCodeSpinner.getSelectedItem().toString().equalsIgnoreCase("+808(Midway Island)"))
				countryCode = "808";
			else if (countryCodeSpinner.getSelectedItem().toString().equalsIgnoreCase("+1(USA)"))
				countryCode = "1";
			else if (countryCodeSpinner.getSelectedItem().toString().equalsIgnoreCase("+373(Moldova)"))
				countryCode = "373";
			else if (countryCodeSpinner.getSelectedItem().toString().equalsIgnoreCase("+377(Monaco)"))
				countryCode = "377";
			else if (countryCodeSpinner.getSelectedItem().toString().equalsIgnoreCase("+976(Mongolia)"))
				countryCode = "976";
			else if (countryCodeSpinner.getSelectedItem().toString().equalsIgnoreCase("+382(Montenegro)"))
				countryCode = "382";
			else if (countryCodeSpinner.getSelectedItem().toString().equalsIgnoreCase("+1(Montserrat)"))
				countryCode = "1";
			else if (countryCodeSpinner.getSelectedItem().toString().equalsIgnoreCase("+212(Morocco)"))
				countryCode = "212";
			else if (countryCodeSpinner.getSelectedItem().toString().equalsIgnoreCase("+258(Mozambique)"))
				countryCode = "258";
			
			else if (countryCodeSpinner.getSelectedItem().toString().equalsIgnoreCase("+264(Namibia)"))
				countryCode = "264";
			else if (countryCodeSpinner.getSelectedItem().toString().equalsIgnoreCase("+674(Nauru)"))
				countryCode = "674";
			else if (countryCodeSpinner.getSelectedItem().toString().equalsIgnoreCase("+977(Nepal)"))
				countryCode = "977";
			else if (countryCodeSpinner.getSelectedItem().toString().equalsIgnoreCase("+31(Netherlands)"))
				countryCode = "31";
			else if (countryCodeSpinner.getSelectedItem().toString().equalsIgnoreCase("+1(Nevis)"))
				countryCode = "1";
			else if (countryCodeSpinner.getSelectedItem().toString().equalsIgnoreCase("+687(New Caledonia)"))
				countryCode = "687";
			else if (countryCodeSpinner.getSelectedItem().toString().equalsIgnoreCase("+505(Nicaragua)"))
				countryCode = "505";
			else if (countryCodeSpinner.getSelectedItem().toString().equalsIgnoreCase("+227(Niger)"))
				countryCode = "227";
			else if (countryCodeSpinner.getSelectedItem().toString().equalsIgnoreCase("+234(Nigeria)"))
				countryCode = "234";
			else if (countryCodeSpinner.getSelectedItem().toString().equalsIgnoreCase("+683(Niue)"))
				countryCode = "683";
			else if (countryCodeSpinner.getSelectedItem().toString().equalsIgnoreCase("+672(Norfolk island)"))
				countryCode = "672";
			else if (countryCodeSpinner.getSelectedItem().toString().equalsIgnoreCase("+850(North Korea)"))
				countryCode = "850";
			else if (countryCodeSpinner.getSelectedItem().toString().equalsIgnoreCase("+1(Nothan Mariana Islands)"))
				countryCode = "1";
			else if (countryCodeSpinner.getSelectedItem().toString().equalsIgnoreCase("+47(Norway)"))
				countryCode = "47";
			else if (countryCodeSpinner.getSelectedItem().toString().equalsIgnoreCase("+968(Oman)"))
				countryCode = "968";
			 
			else if (countryCodeSpinner.getSelectedItem().toString().equalsIgnoreCase("+680(Palau)"))
				countryCode = "680";
			else if (countryCodeSpinner.getSelectedItem().toString().equalsIgnoreCase("+970(Palestine)"))
				countryCode = "970";
			else if (countryCodeSpinner.getSelectedItem().toString().equalsIgnoreCase("+507(Panama)"))
				countryCode = "507";
			else if (countryCodeSpinner.getSelectedItem().toString().equalsIgnoreCase("+675(Papua New Guinea)"))
				countryCode = "675";
			else if (countryCodeSpinner.getSelectedItem().toString().equalsIgnoreCase("+595(Paruguay)"))
				countryCode = "595";
			else if (countryCodeSpinner.getSelectedItem().toString().equalsIgnoreCase("+51(Peru)"))
				countryCode = "51";
			else if (countryCodeSpinner.getSelectedItem().toString().equalsIgnoreCase("+63(Philippines)"))
				countryCode = "63";
			else if (countryCodeSpinner.getSelectedItem().toString().equalsIgnoreCase("+64(Pitcairn islands)"))
				countryCode = "64";
			else if (countryCodeSpinner.getSelectedItem().toString().equalsIgnoreCase("+48(Poland)"))
				countryCode = "48";
			else if (countryCodeSpinner.getSelectedItem().toString().equalsIgnoreCase("+351(Portugal)"))
				countryCode = "351";
			else if (countryCodeSpinner.getSelectedItem().toString().equalsIgnoreCase("+1(Puerto Rico)"))
				countryCode = "1";
			else if (countryCodeSpinner.getSelectedItem().toString().equalsIgnoreCase("+974(Qatar)"))
				countryCode = "974";
			else if (countryCodeSpinner.getSelectedItem().toString().equalsIgnoreCase("+242(Republic of the congo)"))
				countryCode = "242";
			else if (countryCodeSpinner.getSelectedItem().toString().equalsIgnoreCase("+40(Romania)"))
				countryCode = "40";
			else if (countryCodeSpinner.getSelectedItem().toString().equalsIgnoreCase("+7(Russia)"))
				countryCode = "7";
			else if (countryCodeSpinner.getSelectedItem().toString().equalsIgnoreCase("+250(Rwanda)"))
				countryCode = "250";
			
			else if (countryCodeSpinner.getSelectedItem().toString().equalsIgnoreCase("+599(Saba)"))
				countryCode = "599";
			else if (countryCodeSpinner.getSelectedItem().toString().equalsIgnoreCase("+590(Saint Barthelemy)"))
				countryCode = "590";
			else if (countryCodeSpinner.getSelectedItem().toString().equalsIgnoreCase("+290(Saint Helena)"))
				countryCode = "290";
			else if (countryCodeSpinner.getSelectedItem().toString().equalsIgnoreCase("+1(Saint Kitts and Nevis)"))
				countryCode = "1";
			else if (countryCodeSpinner.getSelectedItem().toString().equalsIgnoreCase("+1(Saint Lucia)"))
				countryCode = "1";
			else if (countryCodeSpinner.getSelectedItem().toString().equalsIgnoreCase("+590(Saint Martin)"))
				countryCode = "590";
			else if (countryCodeSpinner.getSelectedItem().toString().equalsIgnoreCase("+508(Saint Pierre and Miquelon)"))
				countryCode = "508";
			else if (countryCodeSpinner.getSelectedItem().toString().equalsIgnoreCase("+1(Saint Vincent and the Grenadines)"))
				countryCode = "1";
			else if (countryCodeSpinner.getSelectedItem().toString().equalsIgnoreCase("+685(Samoa)"))
				countryCode = "685";
			else if (countryCodeSpinner.getSelectedItem().toString().equalsIgnoreCase("+378(San Marino)"))
				countryCode = "378";
			else if (countryCodeSpinner.getSelectedItem().toString().equalsIgnoreCase("+239(Sao Tome and Principe)"))
				countryCode = "239";
			else if (countryCodeSpinner.getSelectedItem().toString().equalsIgnoreCase("+966(Saudi Arabia)"))
				countryCode = "966";
			else if (countryCodeSpinner.getSelectedItem().toString().equalsIgnoreCase("+221(Senegal)"))
				countryCode = "221";
			else if (countryCodeSpinner.getSelectedItem().toString().equalsIgnoreCase("+381(Serbia)"))
				countryCode = "381";
			else if (countryCodeSpinner.getSelectedItem().toString().equalsIgnoreCase("+248(Seychelles)"))
				countryCode = "248";
			else if (countryCodeSpinner.getSelectedItem().toString().equalsIgnoreCase("+232(Sierra Leone)"))
				countryCode = "232";
			else if (countryCodeSpinner.getSelectedItem().toString().equalsIgnoreCase("+65(Singapore)"))
				countryCode = "65";
			else if (countryCodeSpinner.getSelectedItem().toString().equalsIgnoreCase("+421(Slovakia)"))
				countryCode = "421";
			else if (countryCodeSpinner.getSelectedItem().toString().equalsIgnoreCase("+386(Slovenia)"))
				countryCode = "386";
			else if (countryCodeSpinner.getSelectedItem().toString().equalsIgnoreCase("+677(Solomon islands)"))
				countryCode = "677";
			else if (countryCodeSpinner.getSelectedItem().toString().equalsIgnoreCase("+252(Somalia)"))
				countryCode = "252";
			else if (countryCodeSpinner.getSelectedItem().toString().equalsIgnoreCase("+27(South Africa)"))
				countryCode = "27";
			else if (countryCodeSpinner.getSelectedItem().toString().equalsIgnoreCase("+82(South Korea)"))
				countryCode = "82";
			else if (countryCodeSpinner.getSelectedItem().toString().equalsIgnoreCase("+7(South Ossetia)"))
				countryCode = "7";
			else if (countryCodeSpinner.getSelectedItem().toString().equalsIgnoreCase("+211(South Sudan)"))
				countryCode = "211";
			else if (countryCodeSpinner.getSelectedItem().toString().equalsIgnoreCase("+34(Spain)"))
				countryCode = "34";
			else if (countryCodeSpinner.getSelectedItem().toString().equalsIgnoreCase("+94(Sri Lanka)"))
				countryCode = "94";
			else if (countryCodeSpinner.getSelectedItem().toString().equalsIgnoreCase("+249(Sudan)"))
				countryCode = "249";
			else if (countryCodeSpinner.getSelectedItem().toString().equalsIgnoreCase("+597(Suriname)"))
				countryCode = "597";
			else if (countryCodeSpinner.getSelectedItem().toString().equalsIgnoreCase("+47(Svalbard)"))
				countryCode = "47";
			else if (countryCodeSpinner.getSelectedItem().toString().equalsIgnoreCase("+268(Swaziland)"))
				countryCode = "268";
			else if (countryCodeSpinner.getSelectedItem().toString().equalsIgnoreCase("+46(Sweden)"))
				countryCode = "46";
			else if (countryCodeSpinner.getSelectedItem().toString().equalsIgnoreCase("+41(Switzerland)"))
				countryCode = "41";
			else if (countryCodeSpinner.getSelectedItem().toString().equalsIgnoreCase("+963(Syria)"))
				countryCode = "963";
			else if (countryCodeSpinner.getSelectedItem().toString().equalsIgnoreCase("+886(Taiwan)"))
				countryCode = "886";
			else if (countryCodeSpinner.getSelectedItem().toString().equalsIgnoreCase("+992(Tajikistan)"))
				countryCode = "992";
			else if (countryCodeSpinner.getSelectedItem().toString().equalsIgnoreCase("+255(Tanzania)"))
				countryCode = "255";
			else if (countryCodeSpinner.getSelectedItem().toString().equalsIgnoreCase("+66(Thailand)"))
				countryCode = "66";
			else if (countryCodeSpinner.getSelectedItem().toString().equalsIgnoreCase("+670(Timor-Leste)"))
				countryCode = "670";
			else if (countryCodeSpinner.getSelectedItem().toString().equalsIgnoreCase("+228(Togo)"))
				countryCode = "228";
			else if (countryCodeSpinner.getSelectedItem().toString().equalsIgnoreCase("+690(Tokelau)"))
				countryCode = "690";
			else if (countryCodeSpinner.getSelectedItem().toString().equalsIgnoreCase("+676(Tonga)"))
				countryCode = "676";
			else if (countryCodeSpinner.getSelectedItem().toString().equalsIgnoreCase("+1(Trinidad and Tobago)"))
				countryCode = "1";
			else if (countryCodeSpinner.getSelectedItem().toString().equalsIgnoreCase("+290(Tristan da Cunha)"))
				countryCode = "290";
			else if (countryCodeSpinner.getSelectedItem().toString().equalsIgnoreCase("+216(Tunisia)"))
				countryCode = "216";
			else if (countryCodeSpinner.getSelectedItem().toString().equalsIgnoreCase("+90(Turkey)"))
				countryCode = "90";
			else if (countryCodeSpinner.getSelectedItem().toString().equalsIgnoreCase("+993(Turkmenistan)"))
				countryCode = "993";
			else if (countryCodeSpinner.getSelectedItem().toString().equalsIgnoreCase("+1(Turks and Caicos Islands)"))
				countryCode = "1";
			else if (countryCodeSpinner.getSelectedItem().toString().equalsIgnoreCase("+688(Tuvalu)"))
				countryCode = "688";
			else if (countryCodeSpinner.getSelectedItem().toString().equalsIgnoreCase("+256(Uganda)"))
				countryCode = "256";
			else if (countryCodeSpinner.getSelectedItem().toString().equalsIgnoreCase("+380(Ukraine)"))
				countryCode = "380";
			else if (countryCodeSpinner.getSelectedItem().toString().equalsIgnoreCase("+971(United Arab Emirates)"))
				countryCode = "971";
			else if (countryCodeSpinner.getSelectedItem().toString().equalsIgnoreCase("+44(United Kingdom)"))
				countryCode = "44";
			else if (countryCodeSpinner.getSelectedItem().toString().equalsIgnoreCase("+1(United States)"))
				countryCode = "1";
			else if (countryCodeSpinner.getSelectedItem().toString().equalsIgnoreCase("+598(Uruguay)"))
				countryCode = "598";
			else if (countryCodeSpinner.getSelectedItem().toString().equalsIgnoreCase("+1(US Virgin Islands)"))
				countryCode = "1";
			else if (countryCodeSpinner.getSelectedItem().toString().equalsIgnoreCase("+998(Uzbekistan)"))
				countryCode = "998";
			else if (countryCodeSpinner.getSelectedItem().toString().equalsIgnoreCase("+678(Vanuatu)"))
				countryCode = "678";
			else if (countryCodeSpinner.getSelectedItem().toString().equalsIgnoreCase("+58(Venezuela)"))
				countryCode = "58";
			else if (countryCodeSpinner.getSelectedItem().toString().equalsIgnoreCase("+84(Vietnam)"))
				countryCode = "84";
			else if (countryCodeSpinner.getSelectedItem().toString().equalsIgnoreCase("+808(Wake Island, USA)"))
				countryCode = "808";
			else if (countryCodeSpinner.getSelectedItem().toString().equalsIgnoreCase("+681(Wallis and Futuna)"))
				countryCode = "681";
			else if (countryCodeSpinner.getSelectedItem().toString().equalsIgnoreCase("+970(West Bank)"))
				countryCode = "970";
			else if (countryCodeSpinner.getSelectedItem().toString().equalsIgnoreCase("+967(Yemen)"))
				countryCode = "967";
			else if (countryCodeSpinner.getSelectedItem().toString().equalsIgnoreCase("+260(Zambia)"))
				countryCode = "260";
			else if (countryCodeSpinner.getSelectedItem().toString().equalsIgnoreCase("+255(Zanzibar)"))
				countryCode = "255";
			else if (countryCodeSpinner.getSelectedItem().toString().equalsIgnoreCase("+263(Zimbabwe)"))
				countryCode = "263";
		}

		// Left empty. When the spinner reports that nothing is selected, countryName and
		// countryCode keep the last values they were given.
		@Override
		public void onNothingSelected(AdapterView<?> arg0) {
			
		}
	}); 
	
	
	// The find button and the number field are bound here, after the spinner setup; the click
	// listener below reads both.
	findButton = (Button)findViewById(R.id.find);
	mobileNumberField = (EditText)findViewById(R.id.mobile_number);
	// The third load of the same font asset, applied to the input field so the typed number uses
	// the same face as the two labels.
	Typeface extrFont = Typeface.createFromAsset(getAssets(),"fonts/mmrtext.ttf");
	mobileNumberField.setTypeface(extrFont);
	
	// The helper is built with this activity as its context before either database call is made on
	// it.
	dataLoader = new NumberDatabaseHelper(Tracko_Search_Number.this);
	// createDatabase runs before openDatabase, and the two are kept in that order. Both finish
	// before onCreate returns, since neither is moved off the UI thread here.
	dataLoader.createDatabase();
	dataLoader.openDatabase();
	
	
	// Every click runs the whole check on the UI thread: animate, read the text, then either hand
	// off or do nothing further.
	findButton.setOnClickListener(new View.OnClickListener() {
		
		@Override
		public void onClick(View v) {
			// The fade starts before the length check, so a click with text of four characters or
			// fewer still gives visual feedback but leaves the screen as it is.
			v.startAnimation(fadeAnimation);
			// An explicit intent for UserNumberDetails with no extras attached. Anything the
			// details screen needs from this search has to come from the static fields set here.
			Intent i = new Intent(Tracko_Search_Number.this,UserNumberDetails.class);
			  
			  // Overwrites numberPrefix with the full current text before the length is tested, so
			  // the field changes even when no navigation follows.
			  numberPrefix = mobileNumberField.getText().toString();
			 
			  // Only numbers longer than four digits are searched; the first four are kept
			  if (numberPrefix.length()>4)
			  {
			   if (numberPrefix.length()>4)
			   {
			   // substring(0, 4) keeps the characters at indices 0 to 3. Under the length > 4
			   // guard it cannot throw StringIndexOutOfBoundsException. For example, "9876543210"
			   // becomes "9876".
			   numberPrefix = numberPrefix.substring(0, 4);
			   // Writes the four-character prefix to the debug log under the tag "location".
			   Log.d("location",numberPrefix);
			   } 
			  
			  // By the time the details activity is launched, numberPrefix already holds the
			  // four-character value, and countryCode holds whatever the last matching selection
			  // gave it.
			  startActivity(i);
			  // Marks that this instance handed off to the details screen; it is set only on this
			  // path.
			  navigatedToDetails = true;
			  // Finishing right after the launch keeps this search screen off the back stack
			  // beneath the details screen. A new search then begins from a fresh instance, which
			  // reads the static fields as the last instance left them.
			  finish();
			  }
			
		}
	});
	 }

/**
 * Replaces plain back navigation. Tracko_Main_Activity is launched first, and then the default
 * handling finishes this activity, so pressing back goes to the main screen rather than to
 * whatever was below this one.
 */
@Override
public void onBackPressed() {
	// The intent is built from the application context and explicitly targets
	// Tracko_Main_Activity, with no extras and no flags set here.
	Intent in = new Intent(getApplicationContext(),Tracko_Main_Activity.class);
	startActivity(in);
	// The default back handling runs after the launch and finishes this activity. Because the main
	// activity has already been started, that is the screen the user lands on.
	super.onBackPressed();
}


	
	
}
