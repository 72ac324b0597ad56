/*
 * Shows the result of a number lookup. onCreate starts two ad SDKs, styles three text views,
 * queries NumberDatabaseHelper with the prefix and country code held in static fields of
 * Tracko_Search_Number, and then fills a location label and an operator image. An if-else chain on
 * countryCode, or on the full spinner text in countryName, decides what is shown. Codes 91 and 98
 * can take the label from the first row, a few codes pick an image from its operator name, and the
 * rest show a fixed country name. The cursor and helper are closed before onCreate returns, and
 * Back starts Tracko_Search_Number again.
 */
package com.mobile.tracker;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.animation.AlphaAnimation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.ads.AudienceNetworkAds;
import com.google.android.gms.ads.MobileAds;
import com.mobile.tracker.tracko.R;

/**
 * An activity that keeps no saved state of its own. Every value it shows is computed once in
 * onCreate from the static fields of Tracko_Search_Number. A recreation, for example after a
 * configuration change, therefore inflates the layout again, reruns the query and walks the whole
 * chain from the top. Nothing in this class writes those static fields, so they must already hold
 * the chosen prefix, code and spinner text when this activity starts, or the chain reads whatever
 * they held before.
 */
public class UserNumberDetails extends Activity{
    /**
     * Result of queryNumber for the current prefix and country code. Only row 0 is ever read:
     * column 3 is compared against operator names and column 4 is shown as location text. Each
     * read comes after a getCount() check. The cursor is closed at the end of onCreate, so no
     * later callback, such as onBackPressed, can read it.
     */
    Cursor numberCursor;
    /**
     * Built on the application context and used only inside onCreate. There it is created, then
     * createDatabase and openDatabase are called, then it is queried, and it is closed after the
     * chain whichever way the chain ended.
     */
    NumberDatabaseHelper databaseHelper;
    /**
     * Gets either a fixed country name from the chain or the string in column 4 of the first row.
     * When code 91 meets an empty result or a null prefix, nothing is written here, so the label
     * keeps whatever text the layout gives it.
     */
    TextView locationText;
    TextView providerText;
    TextView countryCodeText;
    /**
     * Ends up showing one of the operator drawables or notavailable. A branch that sets no image,
     * such as an operator name outside a short per-country list, leaves the layout's own image in
     * place.
     */
    ImageView networkProviderImage;
    private AlphaAnimation fadeAnimation;
    boolean isReady = false;
    /**
     * Does all the work of the screen in one pass, in a fixed order. The layout is inflated first
     * so that the findViewById calls find their views. The ad SDKs and fonts are set up next, then
     * the database is opened and queried, and only then is the chain run. Steps before the try are
     * not guarded, so a failure there ends the activity with an uncaught exception instead of
     * going through finish().
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must come first. The platform requires the superclass onCreate to run and throws if an
        // activity's onCreate returns without calling it.
        super.onCreate(savedInstanceState);
        // Inflates the layout. Each findViewById below depends on it, and without it they return
        // null. The setTypeface calls that follow sit outside the try, so a null view would throw
        // a NullPointerException there and the activity would crash instead of closing through
        // finish().
        setContentView(R.layout.tracko_user_number_details);
        // Initialises the mobile ads SDK with the app id read from a string resource, using the
        // application context. It runs on every onCreate, including each recreation, before any
        // view is filled.
        MobileAds.initialize(getApplicationContext(), this.getResources().getString(R.string.admobappid));
        // Initialises the Audience Network SDK, passing this activity as the context. Like the
        // call above, it runs before the database work starts.
        AudienceNetworkAds.initialize(this);
        AnimationUtils.loadAnimation(this, R.anim.zoomin);
        fadeAnimation = new AlphaAnimation(1.0f, 0.2f);
        // The logo view. Every branch of the chain that picks an operator image writes here
        // through setImageResource, so the last call on a path decides what is shown.
        networkProviderImage=(ImageView)findViewById(R.id.network_provider);

        locationText=(TextView)findViewById(R.id.location);
        // Loads a font from the app's assets folder by its relative path. createFromAsset throws
        // if the file is missing. Because this call is outside the try, a missing file stops the
        // activity from starting rather than sending it through finish().
        Typeface font=Typeface.createFromAsset(getAssets(), "fonts/mmrtext.ttf");
        // The location label takes the face before any text is set. The text it gets later, a
        // country name or stored text, is drawn in it.
        locationText.setTypeface(font);
        // The id privider is used as it stands in the layout. This view and countryCodeText get
        // the font, but this class never sets their text, so they show whatever the layout puts in
        // them.
        providerText=(TextView)findViewById(R.id.privider);
        // Loads the same asset path a second time for the provider view. All three calls name one
        // file, so the three views draw with the same face.
        Typeface font1=Typeface.createFromAsset(getAssets(),"fonts/mmrtext.ttf");
        providerText.setTypeface(font1);
        countryCodeText=(TextView)findViewById(R.id.country_code1);
        Typeface font2=Typeface.createFromAsset(getAssets(), "fonts/mmrtext.ttf");
        // The last of the three views styled with the font. No later step writes its text or reads
        // it back.
        countryCodeText.setTypeface(font2);

        // Passes the application context, so the helper gets no reference to this activity through
        // its constructor.
        databaseHelper=new NumberDatabaseHelper(getApplicationContext());
        // createDatabase and openDatabase run in this order on every creation, always before the
        // query. Both are outside the try, so an exception from either is not caught here.
        databaseHelper.createDatabase();
        databaseHelper.openDatabase();
        // Queries with the two static fields. numberPrefix can be null, a case only the code-91
        // branch tests. The result is read only by branches that check getCount() first. The
        // fixed-label branches further down never read it, but the query still runs for them.
        numberCursor=databaseHelper.queryNumber(Tracko_Search_Number.numberPrefix,Tracko_Search_Number.countryCode);
        // Everything from the chain onward runs inside this try. Any exception in it leads to
        // finish() rather than a crash. Examples are a null column value reaching toString(), a
        // null countryCode or countryName, or a cursor read at a bad position. The cursor and
        // helper are closed after the catch on both paths.
        try{
            // Codes are matched as plain digit strings with no leading "+", so "91" matches and
            // "+91" does not. The branches are tested top to bottom and only the first match runs.
            // Where several spinner entries share a code, such as "1" or "7", a branch matches the
            // chosen entry itself. "44" and "64" still take their earliest branch, whose lookup
            // covers the whole code.
            if(Tracko_Search_Number.countryCode.equalsIgnoreCase("91")){
                // For code 91, an empty result skips every read and shows the dialog below.
                // moveToFirst is reached only when at least one row exists.
                if (numberCursor.getCount()>0) {
                    // With no prefix, the logo is set straight to a fixed drawable and the cursor
                    // is never read. locationText then keeps its layout text even when the query
                    // returned rows.
                    if (Tracko_Search_Number.numberPrefix==null) {
                        networkProviderImage.setImageResource(R.drawable.idea);
                    }else{
                        // A new cursor sits before its first row, so this move is needed before
                        // getString. Without it the read throws, the catch runs, and the activity
                        // closes.
                        numberCursor.moveToFirst();
                        // Column 3 holds the operator name. Each test reads it again and compares
                        // it while ignoring letter case only. The tests run top to bottom and stop
                        // at the first match. A stored value in capitals matches a lower-case
                        // literal, but one with an extra trailing space matches none and falls
                        // through to notavailable.
                        if(numberCursor.getString(3).toString().equalsIgnoreCase("idea")){
                            networkProviderImage.setImageResource(R.drawable.idea);
                        }else if(numberCursor.getString(3).toString().equalsIgnoreCase("airtel")){
                            networkProviderImage.setImageResource(R.drawable.airtel);
                        }else if(numberCursor.getString(3).toString().equalsIgnoreCase("vodafone")){
                            networkProviderImage.setImageResource(R.drawable.vodafone);
                        } else if(numberCursor.getString(3).toString().equalsIgnoreCase("aircel")){
                            networkProviderImage.setImageResource(R.drawable.aircel);
                        }else if(numberCursor.getString(3).toString().equalsIgnoreCase("RELIANCE CDMA")){
                            // Two network types of one brand in this list map to the same
                            // drawable, so the logo shows the brand and not the type.
                            networkProviderImage.setImageResource(R.drawable.relliance);
                        }else if(numberCursor.getString(3).toString().equalsIgnoreCase("CELLONE GSM")){
                            networkProviderImage.setImageResource(R.drawable.cellone);
                        }else if(numberCursor.getString(3).toString().equalsIgnoreCase("LOOP MOBILE")){
                            networkProviderImage.setImageResource(R.drawable.loop);
                        }else if(numberCursor.getString(3).toString().equalsIgnoreCase("TATA INDICOM")){
                            networkProviderImage.setImageResource(R.drawable.tataindicom);
                        }else if(numberCursor.getString(3).toString().equalsIgnoreCase("DATACOM")){
                            networkProviderImage.setImageResource(R.drawable.datacom);
                        } else if(numberCursor.getString(3).toString().equalsIgnoreCase("ETISALAT")){
                            networkProviderImage.setImageResource(R.drawable.etisalat);
                        }else if(numberCursor.getString(3).toString().equalsIgnoreCase("DOLPHIN")){
                            networkProviderImage.setImageResource(R.drawable.dolphin);
                        }else if(numberCursor.getString(3).toString().equalsIgnoreCase("RELIANCE GSM")){
                            networkProviderImage.setImageResource(R.drawable.relliance);
                        }else if(numberCursor.getString(3).toString().equalsIgnoreCase("UNINOR")){
                            networkProviderImage.setImageResource(R.drawable.uninor);
                        }else if(numberCursor.getString(3).toString().equalsIgnoreCase("S TEL")){
                            networkProviderImage.setImageResource(R.drawable.stel);
                        }else if(numberCursor.getString(3).toString().equalsIgnoreCase("MTS CDMA")){
                            networkProviderImage.setImageResource(R.drawable.mts);
                        }else if(numberCursor.getString(3).toString().equalsIgnoreCase("TATA DOCOMO")){
                            networkProviderImage.setImageResource(R.drawable.docomo);
                        }else if(numberCursor.getString(3).toString().equalsIgnoreCase("CELLONE GSM")){
                            networkProviderImage.setImageResource(R.drawable.cellone);
                        }else if(numberCursor.getString(3).toString().equalsIgnoreCase("PING CDMA")){
                            networkProviderImage.setImageResource(R.drawable.ping);
                        }else if(numberCursor.getString(3).toString().equalsIgnoreCase("SPICE")){
                            networkProviderImage.setImageResource(R.drawable.spice);
                        }else if(numberCursor.getString(3).toString().equalsIgnoreCase("T24 (BIG BAZAAR)")){
                            networkProviderImage.setImageResource(R.drawable.t24);
                        }else if(numberCursor.getString(3).toString().equalsIgnoreCase("VIRGIN MOBILE GSM")){
                            networkProviderImage.setImageResource(R.drawable.virgin);
                        }else if(numberCursor.getString(3).toString().equalsIgnoreCase("WIND")) {
                            // From here the list also holds names that other countries' branches
                            // test. Under code 91, a row carrying one of those names gets the same
                            // drawable the other branch would give it.
                            networkProviderImage.setImageResource(R.drawable.wind);
                        }else if(numberCursor.getString(3).toString().equalsIgnoreCase("H3G")) {
                            networkProviderImage.setImageResource(R.drawable.h3g);
                        }else if(numberCursor.getString(3).toString().equalsIgnoreCase("Mobilink")) {
                            networkProviderImage.setImageResource(R.drawable.mobilink);
                        }else if(numberCursor.getString(3).toString().equalsIgnoreCase("Zong")) {
                            networkProviderImage.setImageResource(R.drawable.zong);
                        }else if(numberCursor.getString(3).toString().equalsIgnoreCase("SCOM")) {
                            networkProviderImage.setImageResource(R.drawable.scom);
                        }else if(numberCursor.getString(3).toString().equalsIgnoreCase("Isle of Man")){
                            // A place name used as an operator value. The branch for code 44 tests
                            // the same string and maps it to the same drawable.
                            networkProviderImage.setImageResource(R.drawable.ilse);
                        }else if(numberCursor.getString(3).toString().equalsIgnoreCase("Comcel")){
                            networkProviderImage.setImageResource(R.drawable.comcel);
                        }else if(numberCursor.getString(3).toString().equalsIgnoreCase("DiGi")){
                            networkProviderImage.setImageResource(R.drawable.digi);
                        }else if(numberCursor.getString(3).toString().equalsIgnoreCase("RighTel")){
                            networkProviderImage.setImageResource(R.drawable.rightel);
                        }else if(numberCursor.getString(3).toString().equalsIgnoreCase("MTN Irancell")){
                            networkProviderImage.setImageResource(R.drawable.irn);
                        }else{
                            // Any name not listed gets notavailable, including one that differs
                            // only by spacing or spelling. A null name never gets here, because
                            // its toString() throws in the first test and the catch ends the
                            // activity.
                            networkProviderImage.setImageResource(R.drawable.notavailable);
                        }
                        // The location text comes from column 4 of the same first row and is
                        // written after the logo. It is set only on this non-null-prefix path. A
                        // null in that column throws on toString(), and the catch ends the
                        // activity even though the logo has already been set.
                        locationText.setText(numberCursor.getString(4).toString());
                    }

                }else{
                    // Built with this activity rather than the application context, because a
                    // dialog needs an activity window to attach to. It is the only place in the
                    // chain that tells the user a lookup found nothing. Every other code with an
                    // empty result shows notavailable without a message.
                    AlertDialog.Builder alert=new AlertDialog.Builder(this);
                    alert.setTitle("Location");
                    alert.setMessage("Please enter a Valid location number");
                    // The listener is an anonymous inner class, so it holds a reference to this
                    // activity for as long as the dialog keeps it.
                    alert.setPositiveButton("OK",new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // cancel() only dismisses the dialog. The activity stays open, showing
                            // the layout defaults behind it.
                            dialog.cancel();
                        }
                    });
                    // The dialog is requested before onCreate returns and appears once the window
                    // is shown. It does not use the cursor, so closing the cursor after this step
                    // does not affect it.
                    alert.create().show();
                }

            }else if (Tracko_Search_Number.countryCode.equalsIgnoreCase("92")){
                // The label is written before the count check, so Pakistan appears even when the
                // query finds nothing. Unlike code 91 there is no dialog, only the notavailable
                // image.
                locationText.setText("Pakistan");
                if (numberCursor.getCount() > 0) {
                        numberCursor.moveToFirst();
                        // Row 0's operator name is matched against three names. Any other value
                        // gets notavailable, as does an empty result, so this branch always sets
                        // an image.
                        if(numberCursor.getString(3).toString().equalsIgnoreCase("Mobilink")) {
                            networkProviderImage.setImageResource(R.drawable.mobilink);
                        }else if(numberCursor.getString(3).toString().equalsIgnoreCase("Zong")) {
                            networkProviderImage.setImageResource(R.drawable.zong);
                        }else if(numberCursor.getString(3).toString().equalsIgnoreCase("SCOM")) {
                            networkProviderImage.setImageResource(R.drawable.scom);
                        }else{
                            networkProviderImage.setImageResource(R.drawable.notavailable);
                        }
                }else {
                    networkProviderImage.setImageResource(R.drawable.notavailable);
                }
            }else if(Tracko_Search_Number.countryCode.equalsIgnoreCase("64")){
                // Same shape as the branch above, but with only one operator name. A row with any
                // other name sets no image, so the layout's image stays; only an empty result sets
                // notavailable.
                locationText.setText("New  Zealand");
                if (numberCursor.getCount() > 0) {
                    numberCursor.moveToFirst();
                    if(numberCursor.getString(3).toString().equalsIgnoreCase("Vodafone")){
                        networkProviderImage.setImageResource(R.drawable.vodafone);
                    }


                }else{
                    networkProviderImage.setImageResource(R.drawable.notavailable);
                }
            }else if(Tracko_Search_Number.countryCode.equalsIgnoreCase("60")){
                // A fixed label, then one operator name tested on row 0. As in the branch above,
                // only an empty result forces notavailable, and an unmatched name leaves the image
                // untouched.
                locationText.setText("Malaysia");
                if(numberCursor.getCount()>0){
                    numberCursor.moveToFirst();
                    if (numberCursor.getString(3).toString().equalsIgnoreCase("DiGi")){
                        networkProviderImage.setImageResource(R.drawable.digi);
                    }
                }else{
                    networkProviderImage.setImageResource(R.drawable.notavailable);
                }
            }else if (Tracko_Search_Number.countryCode.equalsIgnoreCase("57")){
                // The label text is used as written. The logic matches the branch above: one name
                // is checked on the first row, and an empty result sets notavailable.
                locationText.setText("Columbia");
                if(numberCursor.getCount()>0){
                    numberCursor.moveToFirst();
                    if (numberCursor.getString(3).toString().equalsIgnoreCase("Comcel")){
                        networkProviderImage.setImageResource(R.drawable.comcel);
                    }
                }else{
                    networkProviderImage.setImageResource(R.drawable.notavailable);
                }
            }else if (Tracko_Search_Number.countryCode.equalsIgnoreCase("44")){
                // The label is fixed whatever the row says. The only operator value tested, Isle
                // of Man, is also in the code-91 list, where it maps to the same drawable.
                locationText.setText("United Kingdom");
                if (numberCursor.getCount()>0){
                    numberCursor.moveToFirst();
                    if (numberCursor.getString(3).toString().equalsIgnoreCase("Isle of Man")){
                        networkProviderImage.setImageResource(R.drawable.ilse);
                    }
                }else {
                    networkProviderImage.setImageResource(R.drawable.notavailable);
                }
            }else if (Tracko_Search_Number.countryCode.equalsIgnoreCase("39")){
                // Four names are tested on row 0. One of them is mapped to notavailable
                // explicitly, the same image an empty result gives. A name outside all four sets
                // nothing.
                locationText.setText("Italy");
                if (numberCursor.getCount()>0){
                    numberCursor.moveToFirst();
                    if (numberCursor.getString(3).toString().equalsIgnoreCase("WIND")) {
                        networkProviderImage.setImageResource(R.drawable.wind);
                    }else if (numberCursor.getString(3).toString().equalsIgnoreCase("TIM")) {
                        networkProviderImage.setImageResource(R.drawable.notavailable);
                    }else if (numberCursor.getString(3).toString().equalsIgnoreCase("Vodafone")) {
                        networkProviderImage.setImageResource(R.drawable.vodafone);
                    }else if (numberCursor.getString(3).toString().equalsIgnoreCase("H3G")) {
                        networkProviderImage.setImageResource(R.drawable.h3g);
                    }
                }else {
                    networkProviderImage.setImageResource(R.drawable.notavailable);
                }
            }else if (Tracko_Search_Number.countryCode.equalsIgnoreCase("98")){
                // Iran is written first as a default. If at least one row exists, the code further
                // down replaces it with column 4 of row 0. For a number that is found, the label
                // therefore shows that stored text instead of the country name.
                locationText.setText("Iran");
                if (numberCursor.getCount() > 0) {
                    numberCursor.moveToFirst();
                    // Iran's operators with a logo. Anything else, such as MCI, shows notavailable.
                    if(numberCursor.getString(3).toString().equalsIgnoreCase("MTN Irancell")) {
                        networkProviderImage.setImageResource(R.drawable.irn);
                    }else if(numberCursor.getString(3).toString().equalsIgnoreCase("RighTel")) {
                        networkProviderImage.setImageResource(R.drawable.rightel);
                    }else{
                        networkProviderImage.setImageResource(R.drawable.notavailable);
                    }
                }else {
                    networkProviderImage.setImageResource(R.drawable.notavailable);
                }
                // The same count test as above. The cursor has not changed in between, so both
                // tests agree. Row 0 is already current from the earlier moveToFirst, so no second
                // move is needed.
                if (numberCursor.getCount()>0) {
                    locationText.setText(numberCursor.getString(4).toString());
                }

            }else if (Tracko_Search_Number.countryCode.equalsIgnoreCase("840")){
                // From here on, each branch sets a fixed label and notavailable and never reads
                // the cursor. The label text is used exactly as written.
                locationText.setText("Abkhazia");
                networkProviderImage.setImageResource(R.drawable.notavailable);
            }else if (Tracko_Search_Number.countryCode.equalsIgnoreCase("93")){
                locationText.setText("Afghanistan");
                networkProviderImage.setImageResource(R.drawable.notavailable);
            }else if (Tracko_Search_Number.countryName.equalsIgnoreCase("+358(Aland Islands)")){
                // This branch tests countryName, the full spinner text, rather than the code, so
                // only this exact string matches, letter case aside. Take the text +358 (Aland
                // Islands), with a space before the bracket: it fails here and also fails the
                // full-text test for Finland, the other +358 entry. It then matches no branch, and
                // both views keep the layout's values.
                locationText.setText("Aland Islands");
                networkProviderImage.setImageResource(R.drawable.notavailable);
            }else if (Tracko_Search_Number.countryCode.equalsIgnoreCase("355")){
                locationText.setText("Albania");
                networkProviderImage.setImageResource(R.drawable.notavailable);
            }else if (Tracko_Search_Number.countryCode.equalsIgnoreCase("213")){
                locationText.setText("Algeria");
                networkProviderImage.setImageResource(R.drawable.notavailable);
            }else if (Tracko_Search_Number.countryName.equalsIgnoreCase("+1(American Samoa)")){
                // No branch tests the bare code 1, so every +1 entry is reached only through its
                // full text. A +1 entry that the chain does not list matches nothing and leaves
                // both views as the layout set them.
                locationText.setText("American Samoa");
                networkProviderImage.setImageResource(R.drawable.notavailable);
            }else if (Tracko_Search_Number.countryCode.equalsIgnoreCase("376")){
                locationText.setText("Andorra");
                networkProviderImage.setImageResource(R.drawable.notavailable);
            }else if (Tracko_Search_Number.countryCode.equalsIgnoreCase("244")){
                locationText.setText("Angola");
                networkProviderImage.setImageResource(R.drawable.notavailable);
            }else if (Tracko_Search_Number.countryName.equalsIgnoreCase("+1(Anguilla)")){
                locationText.setText("Anguilla");
                networkProviderImage.setImageResource(R.drawable.notavailable);
            }else if (Tracko_Search_Number.countryName.equalsIgnoreCase("+672(Antarctica)")){
                // Code 672 is shared by three entries in the chain, each tested by its full text.
                // The bare code is never tested, so each entry needs its own branch to get a
                // label.
                locationText.setText("Antarctica");
                networkProviderImage.setImageResource(R.drawable.notavailable);
            }else if (Tracko_Search_Number.countryName.equalsIgnoreCase("+1(Antigua and Barbuda)")){
                locationText.setText("Antigua and Barbuda");
                networkProviderImage.setImageResource(R.drawable.notavailable);
            }else if (Tracko_Search_Number.countryCode.equalsIgnoreCase("54")){
                locationText.setText("Argentina");
                networkProviderImage.setImageResource(R.drawable.notavailable);
            }else if (Tracko_Search_Number.countryCode.equalsIgnoreCase("374")){
                locationText.setText("Armenia");
                networkProviderImage.setImageResource(R.drawable.notavailable);
            }else if (Tracko_Search_Number.countryCode.equalsIgnoreCase("297")){
                locationText.setText("Aruba");
                networkProviderImage.setImageResource(R.drawable.notavailable);
            }else if (Tracko_Search_Number.countryCode.equalsIgnoreCase("247")){
                locationText.setText("Ascension");
                networkProviderImage.setImageResource(R.drawable.notavailable);
            }else if (Tracko_Search_Number.countryName.equalsIgnoreCase("+61(Australia)")){
                // Code 61 is tested only by full text, here and again for Christmas Island, so
                // each of the two names gets its own label.
                locationText.setText("Australia");
                networkProviderImage.setImageResource(R.drawable.notavailable);
            }else if (Tracko_Search_Number.countryName.equalsIgnoreCase("+672(Australian External Territories)")){
                locationText.setText("Australian External Territories");
                networkProviderImage.setImageResource(R.drawable.notavailable);
            }else if (Tracko_Search_Number.countryCode.equalsIgnoreCase("43")){
                locationText.setText("Austria");
                networkProviderImage.setImageResource(R.drawable.notavailable);
            }else if (Tracko_Search_Number.countryCode.equalsIgnoreCase("994")){
                locationText.setText("Azerbaijan");
                networkProviderImage.setImageResource(R.drawable.notavailable);
            }else if (Tracko_Search_Number.countryName.equalsIgnoreCase("+1(Bahamas)")){
                locationText.setText("Bahamas");
                networkProviderImage.setImageResource(R.drawable.notavailable);
            }else if (Tracko_Search_Number.countryCode.equalsIgnoreCase("973")){
                locationText.setText("Bahrain");
                networkProviderImage.setImageResource(R.drawable.notavailable);
            }else if (Tracko_Search_Number.countryCode.equalsIgnoreCase("880")){
                locationText.setText("Bangladesh");
                networkProviderImage.setImageResource(R.drawable.notavailable);
            }else if (Tracko_Search_Number.countryName.equalsIgnoreCase("+1(Barbados)")){
                locationText.setText("Barbados");
                networkProviderImage.setImageResource(R.drawable.notavailable);
            }else if (Tracko_Search_Number.countryName.equalsIgnoreCase("+1(Barbuda)")){
                locationText.setText("Barbuda");
                networkProviderImage.setImageResource(R.drawable.notavailable);
            }else if (Tracko_Search_Number.countryCode.equalsIgnoreCase("375")){
                locationText.setText("Belarus");
                networkProviderImage.setImageResource(R.drawable.notavailable);
            }else if (Tracko_Search_Number.countryCode.equalsIgnoreCase("32")){
                locationText.setText("Belgium");
                networkProviderImage.setImageResource(R.drawable.notavailable);
            }else if (Tracko_Search_Number.countryCode.equalsIgnoreCase("501")){
                locationText.setText("Belize");
                networkProviderImage.setImageResource(R.drawable.notavailable);
            }else if (Tracko_Search_Number.countryCode.equalsIgnoreCase("229")){
                locationText.setText("Benin");
                networkProviderImage.setImageResource(R.drawable.notavailable);
            }else if (Tracko_Search_Number.countryName.equalsIgnoreCase("+1(Bermuda)")){
                locationText.setText("Bermuda");
                networkProviderImage.setImageResource(R.drawable.notavailable);
            }else if (Tracko_Search_Number.countryCode.equalsIgnoreCase("975")){
                locationText.setText("Bhutan");
                networkProviderImage.setImageResource(R.drawable.notavailable);
            }else if (Tracko_Search_Number.countryCode.equalsIgnoreCase("591")){
                locationText.setText("Bolivia");
                networkProviderImage.setImageResource(R.drawable.notavailable);
            }else if (Tracko_Search_Number.countryName.equalsIgnoreCase("+599(Bonaire)")){
                // Code 599 is never tested on its own. Bonaire and four other +599 entries each
                // match only by their full text.
                locationText.setText("Bonaire");
                networkProviderImage.setImageResource(R.drawable.notavailable);
            }else if (Tracko_Search_Number.countryCode.equalsIgnoreCase("387")){
                locationText.setText("Bosinia and Herzegovina");
                networkProviderImage.setImageResource(R.drawable.notavailable);
            }else if (Tracko_Search_Number.countryCode.equalsIgnoreCase("267")){
                locationText.setText("Botswana");
                networkProviderImage.setImageResource(R.drawable.notavailable);
            }else if (Tracko_Search_Number.countryCode.equalsIgnoreCase("55")){
                locationText.setText("Brazil");
                networkProviderImage.setImageResource(R.drawable.notavailable);
            }else if (Tracko_Search_Number.countryName.equalsIgnoreCase("+246(British indian ocean Trritory)")){
                locationText.setText("British indian ocean Trritory");
                networkProviderImage.setImageResource(R.drawable.notavailable);
            }else if (Tracko_Search_Number.countryName.equalsIgnoreCase("+1(British Virgin Islands)")){
                locationText.setText("British Virgin Islands");
                networkProviderImage.setImageResource(R.drawable.notavailable);
            }else if (Tracko_Search_Number.countryCode.equalsIgnoreCase("673")){
                locationText.setText("Brunei");
                networkProviderImage.setImageResource(R.drawable.notavailable);
            }else if (Tracko_Search_Number.countryCode.equalsIgnoreCase("359")){
                locationText.setText("Bulgaria");
                networkProviderImage.setImageResource(R.drawable.notavailable);
            }else if (Tracko_Search_Number.countryCode.equalsIgnoreCase("226")){
                locationText.setText("Burkina Faso");
                networkProviderImage.setImageResource(R.drawable.notavailable);
            }else if (Tracko_Search_Number.countryCode.equalsIgnoreCase("95")){
                locationText.setText("Burma");
                networkProviderImage.setImageResource(R.drawable.notavailable);
            }else if (Tracko_Search_Number.countryCode.equalsIgnoreCase("257")){
                locationText.setText("Burundi");
                networkProviderImage.setImageResource(R.drawable.notavailable);
            }else if (Tracko_Search_Number.countryCode.equalsIgnoreCase("855")){
                locationText.setText("Cambodia");
                networkProviderImage.setImageResource(R.drawable.notavailable);
            }else if (Tracko_Search_Number.countryCode.equalsIgnoreCase("237")){
                locationText.setText("Cameroon");
                networkProviderImage.setImageResource(R.drawable.notavailable);
            }else if (Tracko_Search_Number.countryName.equalsIgnoreCase("+1(Canada)")){
                locationText.setText("Canada");
                networkProviderImage.setImageResource(R.drawable.notavailable);
            }else if (Tracko_Search_Number.countryCode.equalsIgnoreCase("238")){
                locationText.setText("Cape Verde");
                networkProviderImage.setImageResource(R.drawable.notavailable);
            }else if (Tracko_Search_Number.countryName.equalsIgnoreCase("+599(Caribbean Netherlands)")){
                locationText.setText("Caribbean Netherlands");
                networkProviderImage.setImageResource(R.drawable.notavailable);
            }else if (Tracko_Search_Number.countryName.equalsIgnoreCase("+1(Cayman Islands)")){
                locationText.setText("Cayman Islands");
                networkProviderImage.setImageResource(R.drawable.notavailable);
            }else if (Tracko_Search_Number.countryCode.equalsIgnoreCase("236")){
                locationText.setText("Central African Republic");
                networkProviderImage.setImageResource(R.drawable.notavailable);
            }else if (Tracko_Search_Number.countryCode.equalsIgnoreCase("235")){
                locationText.setText("Chad");
                networkProviderImage.setImageResource(R.drawable.notavailable);
            }else if (Tracko_Search_Number.countryCode.equalsIgnoreCase("64")){
                locationText.setText("Chatham Island, New Zealand");
                networkProviderImage.setImageResource(R.drawable.notavailable);
            }else if (Tracko_Search_Number.countryName.equalsIgnoreCase("+56(Chile)")){
                // Chile and Easter Island share code 56, so each is matched on its full spinner
                // text and shows its own name.
                locationText.setText("Chile");
                networkProviderImage.setImageResource(R.drawable.notavailable);
            }else if (Tracko_Search_Number.countryCode.equalsIgnoreCase("86")){
                locationText.setText("China");
                networkProviderImage.setImageResource(R.drawable.notavailable);
            }else if (Tracko_Search_Number.countryName.equalsIgnoreCase("+61(Christmas Island)")){
                locationText.setText("Christmas Island");
                networkProviderImage.setImageResource(R.drawable.notavailable);
            }else if (Tracko_Search_Number.countryCode.equalsIgnoreCase("891")){
                locationText.setText("Cocos(Keeling) Islands");
                networkProviderImage.setImageResource(R.drawable.notavailable);
            }else if (Tracko_Search_Number.countryCode.equalsIgnoreCase("57")){
                locationText.setText("Colombia");
                networkProviderImage.setImageResource(R.drawable.notavailable);
            }else if (Tracko_Search_Number.countryCode.equalsIgnoreCase("269")){
                locationText.setText("Comoros");
                networkProviderImage.setImageResource(R.drawable.notavailable);
            }else if (Tracko_Search_Number.countryName.equalsIgnoreCase("+242(Congo)")){
                locationText.setText("Congo");
                networkProviderImage.setImageResource(R.drawable.notavailable);
            }else if (Tracko_Search_Number.countryName.equalsIgnoreCase("+243(Congo, Democratic Republic of the (Zaire))")){
                // Code 243 appears on two entries with different full texts, and each gives its
                // own label. A third spelling of the same entry would match neither branch.
                locationText.setText("Congo, Democratic Republic of the (Zaire)");
                networkProviderImage.setImageResource(R.drawable.notavailable);
            }else if (Tracko_Search_Number.countryCode.equalsIgnoreCase("682")){
                locationText.setText("Cook Islands");
                networkProviderImage.setImageResource(R.drawable.notavailable);
            }else if (Tracko_Search_Number.countryCode.equalsIgnoreCase("506")){
                locationText.setText("Costa Rica");
                networkProviderImage.setImageResource(R.drawable.notavailable);
            }else if (Tracko_Search_Number.countryName.equalsIgnoreCase("+225(Cote d'Ivoire)")){
                locationText.setText("Cote d'Ivoire");
                networkProviderImage.setImageResource(R.drawable.notavailable);
            }else if (Tracko_Search_Number.countryCode.equalsIgnoreCase("385")){
                locationText.setText("Croatia");
                networkProviderImage.setImageResource(R.drawable.notavailable);
            }else if (Tracko_Search_Number.countryName.equalsIgnoreCase("+53(Cuba)")){
                // Cuba and Guantanamo Bay share code 53 and differ only in the bracketed name, so
                // each is matched by its full text.
                locationText.setText("Cuba");
                networkProviderImage.setImageResource(R.drawable.notavailable);
            }else if (Tracko_Search_Number.countryName.equalsIgnoreCase("+53(Guantanamo Bay)")){
                locationText.setText("Guantanamo Bay");
                networkProviderImage.setImageResource(R.drawable.notavailable);
            }else if (Tracko_Search_Number.countryName.equalsIgnoreCase("+599(Curacao)")){
                locationText.setText("Curacao");
                networkProviderImage.setImageResource(R.drawable.notavailable);
            }else if (Tracko_Search_Number.countryCode.equalsIgnoreCase("357")){
                locationText.setText("Cyprus");
                networkProviderImage.setImageResource(R.drawable.notavailable);
            }else if (Tracko_Search_Number.countryCode.equalsIgnoreCase("420")){
                locationText.setText("Czech Republic");
                networkProviderImage.setImageResource(R.drawable.notavailable);
            }else if (Tracko_Search_Number.countryName.equalsIgnoreCase("+243(Democratic Republic of the congo)")){
                locationText.setText("Democratic Republic of the congo");
                networkProviderImage.setImageResource(R.drawable.notavailable);
            }else if (Tracko_Search_Number.countryCode.equalsIgnoreCase("45")){
                locationText.setText("Denmark");
                networkProviderImage.setImageResource(R.drawable.notavailable);
            }else if (Tracko_Search_Number.countryName.equalsIgnoreCase("+246(Diego Garcia)")){
                locationText.setText("Diego Garcia");
                networkProviderImage.setImageResource(R.drawable.notavailable);
            }else if (Tracko_Search_Number.countryCode.equalsIgnoreCase("253")){
                locationText.setText("Djibouti");
                networkProviderImage.setImageResource(R.drawable.notavailable);
            }else if (Tracko_Search_Number.countryName.equalsIgnoreCase("+1(Dominica)")){
                locationText.setText("Dominica");
                networkProviderImage.setImageResource(R.drawable.notavailable);
            }else if (Tracko_Search_Number.countryName.equalsIgnoreCase("+1(Dominican Republic)")){
                locationText.setText("Dominican Republic");
                networkProviderImage.setImageResource(R.drawable.notavailable);
            }else if (Tracko_Search_Number.countryName.equalsIgnoreCase("+670(East Timor)")){
                locationText.setText("East Timor");
                networkProviderImage.setImageResource(R.drawable.notavailable);
            }else if (Tracko_Search_Number.countryName.equalsIgnoreCase("+56(Easter Island)")){
                locationText.setText("Easter Island");
                networkProviderImage.setImageResource(R.drawable.notavailable);
            }else if (Tracko_Search_Number.countryCode.equalsIgnoreCase("593")){
                locationText.setText("Ecuador");
                networkProviderImage.setImageResource(R.drawable.notavailable);
            }else if (Tracko_Search_Number.countryCode.equalsIgnoreCase("20")){
                locationText.setText("Egypt");
                networkProviderImage.setImageResource(R.drawable.notavailable);
            }else if (Tracko_Search_Number.countryCode.equalsIgnoreCase("503")){
                locationText.setText("El salvador");
                networkProviderImage.setImageResource(R.drawable.notavailable);
            }else if (Tracko_Search_Number.countryCode.equalsIgnoreCase("8812")){
                // Codes are compared as whole strings, not as prefixes. A countryCode of 88213
                // does not equal 8812, so it skips this branch and matches the next one exactly.
                locationText.setText("Ellipso");
                networkProviderImage.setImageResource(R.drawable.notavailable);
            }else if(Tracko_Search_Number.countryCode.equalsIgnoreCase("88213")){
                locationText.setText("EMSAT");
                networkProviderImage.setImageResource(R.drawable.notavailable);
            }else if (Tracko_Search_Number.countryCode.equalsIgnoreCase("240")){
                locationText.setText("Equatorial Guinea");
                networkProviderImage.setImageResource(R.drawable.notavailable);
            }else if (Tracko_Search_Number.countryCode.equalsIgnoreCase("291")){
                locationText.setText("Eritrea");
                networkProviderImage.setImageResource(R.drawable.notavailable);
            }else if (Tracko_Search_Number.countryCode.equalsIgnoreCase("372")){
                locationText.setText("Estonia");
                networkProviderImage.setImageResource(R.drawable.notavailable);
            }else if (Tracko_Search_Number.countryCode.equalsIgnoreCase("251")){
                locationText.setText("Ethiopia");
                networkProviderImage.setImageResource(R.drawable.notavailable);
            }else if (Tracko_Search_Number.countryCode.equalsIgnoreCase("500")){
                locationText.setText("Falkland islands");
                networkProviderImage.setImageResource(R.drawable.notavailable);
            }else if (Tracko_Search_Number.countryCode.equalsIgnoreCase("298")){
                locationText.setText("Faroe Islands");
                networkProviderImage.setImageResource(R.drawable.notavailable);
            }else if (Tracko_Search_Number.countryCode.equalsIgnoreCase("679")){
                locationText.setText("Fiji");
                networkProviderImage.setImageResource(R.drawable.notavailable);
            }else if (Tracko_Search_Number.countryName.equalsIgnoreCase("+358(Finland)")){
                // Finland shares code 358 with Aland Islands. Only the full text tells them apart:
                // +358(Finland) fails the earlier full-text test and stops here.
                locationText.setText("Finland");
                networkProviderImage.setImageResource(R.drawable.notavailable);
            }else if (Tracko_Search_Number.countryCode.equalsIgnoreCase("33")){
                locationText.setText("France");
                networkProviderImage.setImageResource(R.drawable.notavailable);
            }else if (Tracko_Search_Number.countryName.equalsIgnoreCase("+599(French Antilles)")){
                locationText.setText("French Antilles");
                networkProviderImage.setImageResource(R.drawable.notavailable);
            }else if (Tracko_Search_Number.countryCode.equalsIgnoreCase("594")){
                locationText.setText("French Guiana");
                networkProviderImage.setImageResource(R.drawable.notavailable);
            }else if (Tracko_Search_Number.countryCode.equalsIgnoreCase("689")){
                locationText.setText("French Polynesia");
                networkProviderImage.setImageResource(R.drawable.notavailable);
            }else if (Tracko_Search_Number.countryCode.equalsIgnoreCase("241")){
                locationText.setText("Gabon");
                networkProviderImage.setImageResource(R.drawable.notavailable);
            }else if (Tracko_Search_Number.countryCode.equalsIgnoreCase("220")){
                locationText.setText("Gambia");
                networkProviderImage.setImageResource(R.drawable.notavailable);
            }else if (Tracko_Search_Number.countryName.equalsIgnoreCase("+970(Gaza Strip)")){
                // Code 970 appears on three entries: this one, Palestine and West Bank. Each is
                // matched only by its full text.
                locationText.setText("Gaza Strip");
                networkProviderImage.setImageResource(R.drawable.notavailable);
            }else if (Tracko_Search_Number.countryCode.equalsIgnoreCase("995")){
                locationText.setText("Georgia");
                networkProviderImage.setImageResource(R.drawable.notavailable);
            }else if (Tracko_Search_Number.countryCode.equalsIgnoreCase("49")){
                locationText.setText("Germany");
                networkProviderImage.setImageResource(R.drawable.notavailable);
            }else if (Tracko_Search_Number.countryCode.equalsIgnoreCase("233")){
                locationText.setText("Ghana");
                networkProviderImage.setImageResource(R.drawable.notavailable);
            }else if (Tracko_Search_Number.countryCode.equalsIgnoreCase("350")){
                locationText.setText("Gibraltar");
                networkProviderImage.setImageResource(R.drawable.notavailable);
            }else if (Tracko_Search_Number.countryCode.equalsIgnoreCase("30")){
                locationText.setText("Greece");
                networkProviderImage.setImageResource(R.drawable.notavailable);
            }else if (Tracko_Search_Number.countryCode.equalsIgnoreCase("299")){
                locationText.setText("Greenland");
                networkProviderImage.setImageResource(R.drawable.notavailable);
            }else if (Tracko_Search_Number.countryName.equalsIgnoreCase("+1(Grenada)")){
                locationText.setText("Grenada");
                networkProviderImage.setImageResource(R.drawable.notavailable);
            }else if (Tracko_Search_Number.countryName.equalsIgnoreCase("+590(Guadeloupe)")){
                // Guadeloupe, Saint Barthelemy and Saint Martin all carry code 590, so each branch
                // tests the full spinner text.
                locationText.setText("Guadeloupe");
                networkProviderImage.setImageResource(R.drawable.notavailable);
            }else if (Tracko_Search_Number.countryName.equalsIgnoreCase("+1(Guam)")){
                locationText.setText("Guam");
                networkProviderImage.setImageResource(R.drawable.notavailable);
            }else if (Tracko_Search_Number.countryCode.equalsIgnoreCase("502")){
                locationText.setText("Guatemala");
                networkProviderImage.setImageResource(R.drawable.notavailable);
            }else if (Tracko_Search_Number.countryCode.equalsIgnoreCase("44")){
                locationText.setText("Guernsey");
                networkProviderImage.setImageResource(R.drawable.notavailable);
            }else if (Tracko_Search_Number.countryCode.equalsIgnoreCase("224")){
                locationText.setText("Guinea");
                networkProviderImage.setImageResource(R.drawable.notavailable);
            }else if (Tracko_Search_Number.countryCode.equalsIgnoreCase("245")){
                locationText.setText("Guinea-Bissau");
                networkProviderImage.setImageResource(R.drawable.notavailable);
            }else if (Tracko_Search_Number.countryCode.equalsIgnoreCase("592")){
                locationText.setText("Guyana");
            }else if (Tracko_Search_Number.countryCode.equalsIgnoreCase("509")) {
                locationText.setText("Haiti");
                networkProviderImage.setImageResource(R.drawable.notavailable);
            }else if (Tracko_Search_Number.countryCode.equalsIgnoreCase("379")) {
                locationText.setText("Holy See(Vatican City");
                networkProviderImage.setImageResource(R.drawable.notavailable);
            }else if (Tracko_Search_Number.countryCode.equalsIgnoreCase("504")) {
                locationText.setText("Honduras");
                networkProviderImage.setImageResource(R.drawable.notavailable);
            }else if (Tracko_Search_Number.countryCode.equalsIgnoreCase("852")) {
                locationText.setText("Hong Kong");
                networkProviderImage.setImageResource(R.drawable.notavailable);
            }else if (Tracko_Search_Number.countryCode.equalsIgnoreCase("36")) {
                locationText.setText("Hungary");
                networkProviderImage.setImageResource(R.drawable.notavailable);
            }else if (Tracko_Search_Number.countryCode.equalsIgnoreCase("354")) {
                locationText.setText("Iceland");
                networkProviderImage.setImageResource(R.drawable.notavailable);
            }else if (Tracko_Search_Number.countryCode.equalsIgnoreCase("62")) {
                locationText.setText("Indonesia");
                networkProviderImage.setImageResource(R.drawable.notavailable);
            }else if (Tracko_Search_Number.countryCode.equalsIgnoreCase("964")) {
                locationText.setText("Iraq");
                networkProviderImage.setImageResource(R.drawable.notavailable);
            }else if (Tracko_Search_Number.countryCode.equalsIgnoreCase("353")) {
                locationText.setText("Ireland");
                networkProviderImage.setImageResource(R.drawable.notavailable);
            }else if (Tracko_Search_Number.countryCode.equalsIgnoreCase("44")) {
                locationText.setText("Isle of Man");
                networkProviderImage.setImageResource(R.drawable.notavailable);
            }else if (Tracko_Search_Number.countryCode.equalsIgnoreCase("972")) {
                locationText.setText("Israel");
                networkProviderImage.setImageResource(R.drawable.notavailable);
            }else if (Tracko_Search_Number.countryName.equalsIgnoreCase("+225(Ivory Coast)")) {
                locationText.setText("Ivory Coast");
                networkProviderImage.setImageResource(R.drawable.notavailable);
            }else if (Tracko_Search_Number.countryName.equalsIgnoreCase("+1(Jamaica)")) {
                locationText.setText("Jamaica");
                networkProviderImage.setImageResource(R.drawable.notavailable);
            }else if (Tracko_Search_Number.countryCode.equalsIgnoreCase("81")) {
                locationText.setText("Japan");
                networkProviderImage.setImageResource(R.drawable.notavailable);
            }else if (Tracko_Search_Number.countryCode.equalsIgnoreCase("44")) {
                locationText.setText("Jersey");
                networkProviderImage.setImageResource(R.drawable.notavailable);
            }else if (Tracko_Search_Number.countryCode.equalsIgnoreCase("962")) {
                locationText.setText("Jordan");
                networkProviderImage.setImageResource(R.drawable.notavailable);
            }else if (Tracko_Search_Number.countryName.equalsIgnoreCase("+7(Kazakhstan)")) {
                // Code 7 is never tested alone. Kazakhstan, Russia and South Ossetia each match
                // only by their full text.
                locationText.setText("Kazakhstan");
                networkProviderImage.setImageResource(R.drawable.notavailable);
            }else if (Tracko_Search_Number.countryCode.equalsIgnoreCase("254")) {
                locationText.setText("Kenya");
                networkProviderImage.setImageResource(R.drawable.notavailable);
            }else if (Tracko_Search_Number.countryCode.equalsIgnoreCase("686")) {
                locationText.setText("Kiribati");
                networkProviderImage.setImageResource(R.drawable.notavailable);
            }else if (Tracko_Search_Number.countryCode.equalsIgnoreCase("383")) {
                locationText.setText("Kosovo");
                networkProviderImage.setImageResource(R.drawable.notavailable);
            }else if (Tracko_Search_Number.countryCode.equalsIgnoreCase("965")) {
                locationText.setText("Kuwait");
                networkProviderImage.setImageResource(R.drawable.notavailable);
            }else if (Tracko_Search_Number.countryCode.equalsIgnoreCase("996")) {
                locationText.setText("Kyrgyzstan");
                networkProviderImage.setImageResource(R.drawable.notavailable);
            }else if (Tracko_Search_Number.countryCode.equalsIgnoreCase("856")) {
                locationText.setText("Laos");
                networkProviderImage.setImageResource(R.drawable.notavailable);
            }else if (Tracko_Search_Number.countryCode.equalsIgnoreCase("371")) {
                locationText.setText("Latvia");
                networkProviderImage.setImageResource(R.drawable.notavailable);
            }else if (Tracko_Search_Number.countryCode.equalsIgnoreCase("961")) {
                locationText.setText("Lebanon");
                networkProviderImage.setImageResource(R.drawable.notavailable);
            }else if (Tracko_Search_Number.countryCode.equalsIgnoreCase("266")) {
                locationText.setText("Lesotho");
                networkProviderImage.setImageResource(R.drawable.notavailable);
            }else if (Tracko_Search_Number.countryCode.equalsIgnoreCase("231")) {
                locationText.setText("Liberia");
                networkProviderImage.setImageResource(R.drawable.notavailable);
            }else if (Tracko_Search_Number.countryCode.equalsIgnoreCase("218")) {
                locationText.setText("Libya");
                networkProviderImage.setImageResource(R.drawable.notavailable);
            }else if (Tracko_Search_Number.countryCode.equalsIgnoreCase("423")) {
                locationText.setText("Liechtenstein");
                networkProviderImage.setImageResource(R.drawable.notavailable);
            }else if (Tracko_Search_Number.countryCode.equalsIgnoreCase("370")) {
                locationText.setText("Lithuania");
                networkProviderImage.setImageResource(R.drawable.notavailable);
            }else if (Tracko_Search_Number.countryCode.equalsIgnoreCase("352")) {
                locationText.setText("Luxembourg");
                networkProviderImage.setImageResource(R.drawable.notavailable);
            }else if (Tracko_Search_Number.countryCode.equalsIgnoreCase("853")) {
                locationText.setText("Macau");
                networkProviderImage.setImageResource(R.drawable.notavailable);
            }else if (Tracko_Search_Number.countryCode.equalsIgnoreCase("389")) {
                locationText.setText("Macedonia");
                networkProviderImage.setImageResource(R.drawable.notavailable);
            }else if (Tracko_Search_Number.countryCode.equalsIgnoreCase("261")) {
                locationText.setText("Madagascar");
                networkProviderImage.setImageResource(R.drawable.notavailable);
            }else if (Tracko_Search_Number.countryCode.equalsIgnoreCase("265")) {
                locationText.setText("Malawi");
                networkProviderImage.setImageResource(R.drawable.notavailable);
            }else if (Tracko_Search_Number.countryCode.equalsIgnoreCase("960")) {
                locationText.setText("Maldives");
                networkProviderImage.setImageResource(R.drawable.notavailable);
            }else if (Tracko_Search_Number.countryCode.equalsIgnoreCase("223")) {
                locationText.setText("Mali");
                networkProviderImage.setImageResource(R.drawable.notavailable);
            }else if (Tracko_Search_Number.countryCode.equalsIgnoreCase("356")) {
                locationText.setText("Malta");
                networkProviderImage.setImageResource(R.drawable.notavailable);
            }else if (Tracko_Search_Number.countryCode.equalsIgnoreCase("692")) {
                locationText.setText("Marshall Islands");
                networkProviderImage.setImageResource(R.drawable.notavailable);
            }else if (Tracko_Search_Number.countryCode.equalsIgnoreCase("596")) {
                locationText.setText("Martinique");
                networkProviderImage.setImageResource(R.drawable.notavailable);
            }else if (Tracko_Search_Number.countryCode.equalsIgnoreCase("222")) {
                locationText.setText("Mauritania");
                networkProviderImage.setImageResource(R.drawable.notavailable);
            }else if (Tracko_Search_Number.countryCode.equalsIgnoreCase("230")) {
                locationText.setText("Mauritius");
                networkProviderImage.setImageResource(R.drawable.notavailable);
            }else if (Tracko_Search_Number.countryCode.equalsIgnoreCase("262")) {
                locationText.setText("Mayotte");
                networkProviderImage.setImageResource(R.drawable.notavailable);
            }else if (Tracko_Search_Number.countryCode.equalsIgnoreCase("52")) {
                locationText.setText("Mexico");
                networkProviderImage.setImageResource(R.drawable.notavailable);
            }else if (Tracko_Search_Number.countryCode.equalsIgnoreCase("691")) {
                locationText.setText("Micronesia");
                networkProviderImage.setImageResource(R.drawable.notavailable);
            }else if (Tracko_Search_Number.countryName.equalsIgnoreCase("+808(Midway Island)")) {
                // Code 808 has two entries, this one and Wake Island, both matched by full text.
                locationText.setText("Midway Island");
                networkProviderImage.setImageResource(R.drawable.notavailable);
            }else if (Tracko_Search_Number.countryName.equalsIgnoreCase("+1(USA)")) {
                // +1(USA) and +1(United States) are separate strings. Each matches only itself,
                // and each writes its own label text.
                locationText.setText("USA");
                networkProviderImage.setImageResource(R.drawable.notavailable);
            }else if (Tracko_Search_Number.countryCode.equalsIgnoreCase("373")) {
                locationText.setText("Moldova");
                networkProviderImage.setImageResource(R.drawable.notavailable);
            }else if (Tracko_Search_Number.countryCode.equalsIgnoreCase("377")) {
                locationText.setText("Monaco");
                networkProviderImage.setImageResource(R.drawable.notavailable);
            }else if (Tracko_Search_Number.countryCode.equalsIgnoreCase("976")) {
                locationText.setText("Mongolia");
                networkProviderImage.setImageResource(R.drawable.notavailable);
            }else if (Tracko_Search_Number.countryCode.equalsIgnoreCase("382")) {
                locationText.setText("Montenegro");
                networkProviderImage.setImageResource(R.drawable.notavailable);
            }else if (Tracko_Search_Number.countryName.equalsIgnoreCase("+1(Montserrat)")) {
                locationText.setText("Montserrat");
                networkProviderImage.setImageResource(R.drawable.notavailable);
            }else if (Tracko_Search_Number.countryCode.equalsIgnoreCase("212")) {
                locationText.setText("Morocco");
                networkProviderImage.setImageResource(R.drawable.notavailable);
            }else if (Tracko_Search_Number.countryCode.equalsIgnoreCase("258")) {
                locationText.setText("Mozambique");
                networkProviderImage.setImageResource(R.drawable.notavailable);
            }else if (Tracko_Search_Number.countryCode.equalsIgnoreCase("264")) {
                locationText.setText("Namibia");
                networkProviderImage.setImageResource(R.drawable.notavailable);
            }else if (Tracko_Search_Number.countryCode.equalsIgnoreCase("674")) {
                locationText.setText("Nauru");
                networkProviderImage.setImageResource(R.drawable.notavailable);
            }else if (Tracko_Search_Number.countryCode.equalsIgnoreCase("977")) {
                locationText.setText("Nepal");
                networkProviderImage.setImageResource(R.drawable.notavailable);
            }else if (Tracko_Search_Number.countryCode.equalsIgnoreCase("31")) {
                locationText.setText("Netherlands");
                networkProviderImage.setImageResource(R.drawable.notavailable);
            }else if (Tracko_Search_Number.countryName.equalsIgnoreCase("+1(Nevis)")) {
                locationText.setText("Nevis");
                networkProviderImage.setImageResource(R.drawable.notavailable);
            }else if (Tracko_Search_Number.countryCode.equalsIgnoreCase("687")) {
                locationText.setText("New Caledonia");
                networkProviderImage.setImageResource(R.drawable.notavailable);
            }else if (Tracko_Search_Number.countryCode.equalsIgnoreCase("505")) {
                locationText.setText("Nicaragua");
                networkProviderImage.setImageResource(R.drawable.notavailable);
            }else if (Tracko_Search_Number.countryCode.equalsIgnoreCase("227")) {
                locationText.setText("Niger");
                networkProviderImage.setImageResource(R.drawable.notavailable);
            }else if (Tracko_Search_Number.countryCode.equalsIgnoreCase("234")) {
                locationText.setText("Nigeria");
                networkProviderImage.setImageResource(R.drawable.notavailable);
            }else if (Tracko_Search_Number.countryCode.equalsIgnoreCase("683")) {
                locationText.setText("Niue");
                networkProviderImage.setImageResource(R.drawable.notavailable);
            }else if (Tracko_Search_Number.countryName.equalsIgnoreCase("+672(Norfolk island)")) {
                locationText.setText("Norfolk island");
                networkProviderImage.setImageResource(R.drawable.notavailable);
            }else if (Tracko_Search_Number.countryCode.equalsIgnoreCase("850")) {
                locationText.setText("North Korea");
                networkProviderImage.setImageResource(R.drawable.notavailable);
            }else if (Tracko_Search_Number.countryName.equalsIgnoreCase("+1(Nothan Mariana Islands)")) {
                locationText.setText("Nothan Mariana Islands");
                networkProviderImage.setImageResource(R.drawable.notavailable);
            }else if (Tracko_Search_Number.countryName.equalsIgnoreCase("+47(Norway)")) {
                // Norway and Svalbard share code 47 and are told apart only by their full text.
                locationText.setText("Norway");
                networkProviderImage.setImageResource(R.drawable.notavailable);
            }else if (Tracko_Search_Number.countryCode.equalsIgnoreCase("968")) {
                locationText.setText("Oman");
                networkProviderImage.setImageResource(R.drawable.notavailable);
            }else if (Tracko_Search_Number.countryCode.equalsIgnoreCase("680")) {
                locationText.setText("Palau");
                networkProviderImage.setImageResource(R.drawable.notavailable);
            }else if (Tracko_Search_Number.countryName.equalsIgnoreCase("+970(Palestine)")) {
                locationText.setText("Palestine");
                networkProviderImage.setImageResource(R.drawable.notavailable);
            }else if (Tracko_Search_Number.countryCode.equalsIgnoreCase("507")) {
                locationText.setText("Panama");
                networkProviderImage.setImageResource(R.drawable.notavailable);
            }else if (Tracko_Search_Number.countryCode.equalsIgnoreCase("675")) {
                locationText.setText("Papua New Guinea");
                networkProviderImage.setImageResource(R.drawable.notavailable);
            }else if (Tracko_Search_Number.countryCode.equalsIgnoreCase("595")) {
                locationText.setText("Paruguay");
                networkProviderImage.setImageResource(R.drawable.notavailable);
            }else if (Tracko_Search_Number.countryCode.equalsIgnoreCase("51")) {
                locationText.setText("Peru");
                networkProviderImage.setImageResource(R.drawable.notavailable);
            }else if (Tracko_Search_Number.countryCode.equalsIgnoreCase("63")) {
                locationText.setText("Philippines");
                networkProviderImage.setImageResource(R.drawable.notavailable);
            }else if (Tracko_Search_Number.countryCode.equalsIgnoreCase("64")) {
                locationText.setText("Pitcairn islands");
                networkProviderImage.setImageResource(R.drawable.notavailable);
            }else if (Tracko_Search_Number.countryCode.equalsIgnoreCase("48")) {
                locationText.setText("Poland");
                networkProviderImage.setImageResource(R.drawable.notavailable);
            }else if (Tracko_Search_Number.countryCode.equalsIgnoreCase("351")) {
                locationText.setText("Portugal");
                networkProviderImage.setImageResource(R.drawable.notavailable);
            }else if (Tracko_Search_Number.countryName.equalsIgnoreCase("+1(Puerto Rico)")) {
                locationText.setText("Puerto Rico");
                networkProviderImage.setImageResource(R.drawable.notavailable);
            }else if (Tracko_Search_Number.countryCode.equalsIgnoreCase("974")) {
                locationText.setText("Qatar");
                networkProviderImage.setImageResource(R.drawable.notavailable);
            }else if (Tracko_Search_Number.countryName.equalsIgnoreCase("+242(Republic of the congo)")) {
                locationText.setText("Republic of the congo");
                networkProviderImage.setImageResource(R.drawable.notavailable);
            }else if (Tracko_Search_Number.countryCode.equalsIgnoreCase("40")) {
                locationText.setText("Romania");
                networkProviderImage.setImageResource(R.drawable.notavailable);
            }else if (Tracko_Search_Number.countryName.equalsIgnoreCase("+7(Russia)")) {
                locationText.setText("Russia");
                networkProviderImage.setImageResource(R.drawable.notavailable);
            }else if (Tracko_Search_Number.countryCode.equalsIgnoreCase("250")) {
                locationText.setText("Rwanda");
                networkProviderImage.setImageResource(R.drawable.notavailable);
            }else if (Tracko_Search_Number.countryName.equalsIgnoreCase("+599(Saba)")) {
                locationText.setText("Saba");
                networkProviderImage.setImageResource(R.drawable.notavailable);
            }else if (Tracko_Search_Number.countryName.equalsIgnoreCase("+590(Saint Barthelemy)")) {
                locationText.setText("Saint Barthelemy");
                networkProviderImage.setImageResource(R.drawable.notavailable);
            }else if (Tracko_Search_Number.countryName.equalsIgnoreCase("+290(Saint Helena)")) {
                // Saint Helena and Tristan da Cunha both use code 290, so each needs its own
                // full-text branch.
                locationText.setText("Saint Helena");
                networkProviderImage.setImageResource(R.drawable.notavailable);
            }else if (Tracko_Search_Number.countryName.equalsIgnoreCase("+1(Saint Kitts and Nevis)")) {
                locationText.setText("Saint Kitts and Nevis");
                networkProviderImage.setImageResource(R.drawable.notavailable);
            }else if (Tracko_Search_Number.countryName.equalsIgnoreCase("+1(Saint Lucia)")) {
                locationText.setText("Saint Lucia");
                networkProviderImage.setImageResource(R.drawable.notavailable);
            }else if (Tracko_Search_Number.countryName.equalsIgnoreCase("+590(Saint Martin)")) {
                locationText.setText("Saint Martin");
                networkProviderImage.setImageResource(R.drawable.notavailable);
            }else if (Tracko_Search_Number.countryCode.equalsIgnoreCase("508")) {
                locationText.setText("Saint Pierre and Miquelon");
                networkProviderImage.setImageResource(R.drawable.notavailable);
            }else if (Tracko_Search_Number.countryName.equalsIgnoreCase("+1(Saint Vincent and the Grenadines)")) {
                locationText.setText("Saint Vincent and the Grenadines");
                networkProviderImage.setImageResource(R.drawable.notavailable);
            }else if (Tracko_Search_Number.countryCode.equalsIgnoreCase("685")) {
                locationText.setText("Samoa");
                networkProviderImage.setImageResource(R.drawable.notavailable);
            }else if (Tracko_Search_Number.countryCode.equalsIgnoreCase("378")) {
                locationText.setText("San Marino");
                networkProviderImage.setImageResource(R.drawable.notavailable);
            }else if (Tracko_Search_Number.countryCode.equalsIgnoreCase("239")) {
                locationText.setText("Sao Tome and Principe");
                networkProviderImage.setImageResource(R.drawable.notavailable);
            }else if (Tracko_Search_Number.countryCode.equalsIgnoreCase("966")) {
                locationText.setText("Saudi Arabia");
                networkProviderImage.setImageResource(R.drawable.notavailable);
            }else if (Tracko_Search_Number.countryCode.equalsIgnoreCase("221")) {
                locationText.setText("Senegal");
                networkProviderImage.setImageResource(R.drawable.notavailable);
            }else if (Tracko_Search_Number.countryCode.equalsIgnoreCase("381")) {
                locationText.setText("Serbia");
                networkProviderImage.setImageResource(R.drawable.notavailable);
            }else if (Tracko_Search_Number.countryCode.equalsIgnoreCase("248")) {
                locationText.setText("Seychelles");
                networkProviderImage.setImageResource(R.drawable.notavailable);
            }else if (Tracko_Search_Number.countryCode.equalsIgnoreCase("232")) {
                locationText.setText("Sierra Leone");
                networkProviderImage.setImageResource(R.drawable.notavailable);
            }else if (Tracko_Search_Number.countryCode.equalsIgnoreCase("65")) {
                locationText.setText("Singapore");
                networkProviderImage.setImageResource(R.drawable.notavailable);
            }else if (Tracko_Search_Number.countryCode.equalsIgnoreCase("421")) {
                locationText.setText("Slovakia");
                networkProviderImage.setImageResource(R.drawable.notavailable);
            }else if (Tracko_Search_Number.countryCode.equalsIgnoreCase("386")) {
                locationText.setText("Slovenia");
                networkProviderImage.setImageResource(R.drawable.notavailable);
            }else if (Tracko_Search_Number.countryCode.equalsIgnoreCase("677")) {
                locationText.setText("Solomon islands");
                networkProviderImage.setImageResource(R.drawable.notavailable);
            }else if (Tracko_Search_Number.countryCode.equalsIgnoreCase("252")) {
                locationText.setText("Somalia");
                networkProviderImage.setImageResource(R.drawable.notavailable);
            }else if (Tracko_Search_Number.countryCode.equalsIgnoreCase("27")) {
                locationText.setText("South Africa");
                networkProviderImage.setImageResource(R.drawable.notavailable);
            }else if (Tracko_Search_Number.countryCode.equalsIgnoreCase("82")) {
                locationText.setText("South Korea");
                networkProviderImage.setImageResource(R.drawable.notavailable);
            }else if (Tracko_Search_Number.countryName.equalsIgnoreCase("+7(South Ossetia)")) {
                locationText.setText("South Ossetia");
                networkProviderImage.setImageResource(R.drawable.notavailable);
            }else if (Tracko_Search_Number.countryCode.equalsIgnoreCase("211")) {
                locationText.setText("South Sudan");
                networkProviderImage.setImageResource(R.drawable.notavailable);
            }else if (Tracko_Search_Number.countryCode.equalsIgnoreCase("34")) {
                locationText.setText("Spain");
                networkProviderImage.setImageResource(R.drawable.notavailable);
            }else if (Tracko_Search_Number.countryCode.equalsIgnoreCase("94")) {
                locationText.setText("Sri Lanka");
                networkProviderImage.setImageResource(R.drawable.notavailable);
            }else if (Tracko_Search_Number.countryCode.equalsIgnoreCase("249")) {
                locationText.setText("Sudan");
                networkProviderImage.setImageResource(R.drawable.notavailable);
            }else if (Tracko_Search_Number.countryCode.equalsIgnoreCase("597")) {
                locationText.setText("Suriname");
                networkProviderImage.setImageResource(R.drawable.notavailable);
            }else if (Tracko_Search_Number.countryName.equalsIgnoreCase("+47(Svalbard)")) {
                locationText.setText("Svalbard");
                networkProviderImage.setImageResource(R.drawable.notavailable);
            }else if (Tracko_Search_Number.countryCode.equalsIgnoreCase("268")) {
                locationText.setText("Swaziland");
                networkProviderImage.setImageResource(R.drawable.notavailable);
            }else if (Tracko_Search_Number.countryCode.equalsIgnoreCase("46")) {
                locationText.setText("Sweden");
                networkProviderImage.setImageResource(R.drawable.notavailable);
            }else if (Tracko_Search_Number.countryCode.equalsIgnoreCase("41")) {
                locationText.setText("Switzerland");
                networkProviderImage.setImageResource(R.drawable.notavailable);
            }else if (Tracko_Search_Number.countryCode.equalsIgnoreCase("963")) {
                locationText.setText("Syria");
                networkProviderImage.setImageResource(R.drawable.notavailable);
            }else if (Tracko_Search_Number.countryCode.equalsIgnoreCase("886")) {
                locationText.setText("Taiwan");
                networkProviderImage.setImageResource(R.drawable.notavailable);
            }else if (Tracko_Search_Number.countryCode.equalsIgnoreCase("992")) {
                locationText.setText("Tajikistan");
                networkProviderImage.setImageResource(R.drawable.notavailable);
            }else if (Tracko_Search_Number.countryName.equalsIgnoreCase("+255(Tanzania)")) {
                // Tanzania and Zanzibar share code 255. Neither branch tests the bare code, so
                // only the exact spinner text selects one of them.
                locationText.setText("Tanzania");
                networkProviderImage.setImageResource(R.drawable.notavailable);
            }else if (Tracko_Search_Number.countryCode.equalsIgnoreCase("66")) {
                locationText.setText("Thailand");
                networkProviderImage.setImageResource(R.drawable.notavailable);
            }else if (Tracko_Search_Number.countryName.equalsIgnoreCase("+670(Timor-Leste)")) {
                // Timor-Leste and East Timor carry the same code and show different labels,
                // depending on which spinner text was chosen.
                locationText.setText("Timor-Leste");
                networkProviderImage.setImageResource(R.drawable.notavailable);
            }else if (Tracko_Search_Number.countryCode.equalsIgnoreCase("228")) {
                locationText.setText("Togo");
                networkProviderImage.setImageResource(R.drawable.notavailable);
            }else if (Tracko_Search_Number.countryCode.equalsIgnoreCase("690")) {
                locationText.setText("Tokelau");
                networkProviderImage.setImageResource(R.drawable.notavailable);
            }else if (Tracko_Search_Number.countryCode.equalsIgnoreCase("676")) {
                locationText.setText("Tonga");
                networkProviderImage.setImageResource(R.drawable.notavailable);
            }else if (Tracko_Search_Number.countryName.equalsIgnoreCase("+1(Trinidad and Tobago)")) {
                locationText.setText("Trinidad and Tobago");
                networkProviderImage.setImageResource(R.drawable.notavailable);
            }else if (Tracko_Search_Number.countryName.equalsIgnoreCase("+290(Tristan da Cunha)")) {
                locationText.setText("Tristan da Cunha");
                networkProviderImage.setImageResource(R.drawable.notavailable);
            }else if (Tracko_Search_Number.countryCode.equalsIgnoreCase("216")) {
                locationText.setText("Tunisia");
                networkProviderImage.setImageResource(R.drawable.notavailable);
            }else if (Tracko_Search_Number.countryCode.equalsIgnoreCase("90")) {
                locationText.setText("Turkey");
                networkProviderImage.setImageResource(R.drawable.notavailable);
            }else if (Tracko_Search_Number.countryCode.equalsIgnoreCase("993")) {
                locationText.setText("Turkmenistan");
                networkProviderImage.setImageResource(R.drawable.notavailable);
            }else if (Tracko_Search_Number.countryName.equalsIgnoreCase("+1(Turks and Caicos Islands)")) {
                locationText.setText("Turks and Caicos Islands");
                networkProviderImage.setImageResource(R.drawable.notavailable);
            }else if (Tracko_Search_Number.countryCode.equalsIgnoreCase("688")) {
                locationText.setText("Tuvalu");
                networkProviderImage.setImageResource(R.drawable.notavailable);
            }else if (Tracko_Search_Number.countryCode.equalsIgnoreCase("256")) {
                locationText.setText("Uganda");
                networkProviderImage.setImageResource(R.drawable.notavailable);
            }else if (Tracko_Search_Number.countryCode.equalsIgnoreCase("380")) {
                locationText.setText("Ukraine");
                networkProviderImage.setImageResource(R.drawable.notavailable);
            }else if (Tracko_Search_Number.countryCode.equalsIgnoreCase("971")) {
                locationText.setText("United Arab Emirates");
                networkProviderImage.setImageResource(R.drawable.notavailable);
            }else if (Tracko_Search_Number.countryCode.equalsIgnoreCase("44")) {
                locationText.setText("United Kingdom");
                networkProviderImage.setImageResource(R.drawable.notavailable);
            }else if (Tracko_Search_Number.countryName.equalsIgnoreCase("+1(United States)")) {
                locationText.setText("United States");
                networkProviderImage.setImageResource(R.drawable.notavailable);
            }else if (Tracko_Search_Number.countryCode.equalsIgnoreCase("598")) {
                locationText.setText("Uruguay");
                networkProviderImage.setImageResource(R.drawable.notavailable);
            }else if (Tracko_Search_Number.countryName.equalsIgnoreCase("+1(US Virgin Islands)")) {
                locationText.setText("US Virgin Islands");
                networkProviderImage.setImageResource(R.drawable.notavailable);
            }else if (Tracko_Search_Number.countryCode.equalsIgnoreCase("998")) {
                locationText.setText("Uzbekistan");
                networkProviderImage.setImageResource(R.drawable.notavailable);
            }else if (Tracko_Search_Number.countryCode.equalsIgnoreCase("678")) {
                locationText.setText("Vanuatu");
                networkProviderImage.setImageResource(R.drawable.notavailable);
            }else if (Tracko_Search_Number.countryCode.equalsIgnoreCase("58")) {
                locationText.setText("Venezuela");
                networkProviderImage.setImageResource(R.drawable.notavailable);
            }else if (Tracko_Search_Number.countryCode.equalsIgnoreCase("84")) {
                locationText.setText("Vietnam");
                networkProviderImage.setImageResource(R.drawable.notavailable);
            }else if (Tracko_Search_Number.countryName.equalsIgnoreCase("+808(Wake Island, USA)")) {
                locationText.setText("Wake Island, USA");
                networkProviderImage.setImageResource(R.drawable.notavailable);
            }else if (Tracko_Search_Number.countryCode.equalsIgnoreCase("681")) {
                locationText.setText("Wallis and Futuna");
                networkProviderImage.setImageResource(R.drawable.notavailable);
            }else if (Tracko_Search_Number.countryName.equalsIgnoreCase("+970(West Bank)")) {
                locationText.setText("West Bank");
                networkProviderImage.setImageResource(R.drawable.notavailable);
            }else if (Tracko_Search_Number.countryCode.equalsIgnoreCase("967")) {
                locationText.setText("Yemen");
                networkProviderImage.setImageResource(R.drawable.notavailable);
            }else if (Tracko_Search_Number.countryCode.equalsIgnoreCase("260")) {
                locationText.setText("Zambia");
                networkProviderImage.setImageResource(R.drawable.notavailable);
            }else if (Tracko_Search_Number.countryName.equalsIgnoreCase("+255(Zanzibar)")) {
                // The last +255 entry. Like Tanzania it is matched by its full text, so a
                // countryCode of 255 on its own picks neither branch.
                locationText.setText("Zanzibar");
                networkProviderImage.setImageResource(R.drawable.notavailable);
            }else if (Tracko_Search_Number.countryCode.equalsIgnoreCase("263")) {
                locationText.setText("Zimbabwe");
                networkProviderImage.setImageResource(R.drawable.notavailable);
            }else if (Tracko_Search_Number.countryCode.equalsIgnoreCase("98")) {
                locationText.setText("Iran");
                networkProviderImage.setImageResource(R.drawable.notavailable);
            }else if (Tracko_Search_Number.countryCode.equalsIgnoreCase("92")) {
                locationText.setText("Pakistan");
                networkProviderImage.setImageResource(R.drawable.notavailable);
            }else if (Tracko_Search_Number.countryCode.equalsIgnoreCase("60")) {
                locationText.setText("Malaysia");
                networkProviderImage.setImageResource(R.drawable.notavailable);
            }else if (Tracko_Search_Number.countryCode.equalsIgnoreCase("64")) {
                locationText.setText("New Zealand");
                networkProviderImage.setImageResource(R.drawable.notavailable);
            }else if (Tracko_Search_Number.countryCode.equalsIgnoreCase("39")) {
                locationText.setText("Italy");
                networkProviderImage.setImageResource(R.drawable.notavailable);
            }

        }catch (Exception e){
            // finish() asks the platform to close the activity but does not return from onCreate,
            // so the two close calls below still run. Because it is called inside onCreate, the
            // activity is torn down without its screen ever being shown.
            finish();
        }
        // Closed here, after the catch, so the cursor is released whether the chain succeeded,
        // showed the dialog or failed. Any later use of numberCursor would meet a closed cursor.
        numberCursor.close();
        // Closes the helper on every path as well. Neither close call is inside the try, so an
        // exception thrown by either one is not caught.
        databaseHelper.close();


    }
    /**
     * Back builds an intent for Tracko_Search_Number on the application context and starts it,
     * then lets the superclass finish this activity. The start comes first, so the new search
     * activity is requested before this one goes away.
     */
    @Override
    public void onBackPressed() {
        startActivity(new Intent(getApplicationContext(),Tracko_Search_Number.class));
        // The default handling finishes this activity, so it is not left in the back stack under
        // the newly started Tracko_Search_Number.
        super.onBackPressed();
    }

}
