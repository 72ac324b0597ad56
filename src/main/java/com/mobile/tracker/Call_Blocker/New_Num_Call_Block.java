/*
 * Small dimmed entry screen for one phone number, whose text field may be prefilled from a "value"
 * extra. Tapping Done, pressing the keyboard's Done or Next action, or pressing back all send the
 * current text back as the "value" extra with RESULT_OK. BlockedList reads that extra under
 * request code 1.
 */
package com.mobile.tracker.Call_Blocker;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.facebook.ads.AudienceNetworkAds;
import com.google.android.gms.ads.MobileAds;
import com.mobile.tracker.tracko.R;

public class New_Num_Call_Block  extends Activity{

    private EditText numberEditText;
    private AlphaAnimation clickAnimation;
    boolean clicked = false;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.block_number_new);

        MobileAds.initialize(getApplicationContext(), getResources().getString(R.string.admobappid));
        AudienceNetworkAds.initialize(this);

        AnimationUtils.loadAnimation(New_Num_Call_Block.this,
                R.anim.zoomin);

        clickAnimation = new AlphaAnimation(1F, 0.2F);

        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND,
                WindowManager.LayoutParams.FLAG_DIM_BEHIND);

        try {

                // The field is assigned before the prefill, so it is set even when the prefill
                // throws because getExtras() is null and the exception below is caught; the
                // listeners later rely on it.
                numberEditText = (EditText) findViewById(R.id.textValue);


                numberEditText.setText(getIntent().getExtras().getString("value"));
        }catch(Exception e){
            e.printStackTrace();

        }

        Button btnClosePopup = (Button) findViewById(R.id.btnDone);
        btnClosePopup.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                v.startAnimation(clickAnimation);
                clicked = true;
                returnNumber();
            }
        });

        numberEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Masking with IME_MASK_ACTION leaves just the action code, and returning false
                // lets the default editor handling go on.
                switch (actionId & EditorInfo.IME_MASK_ACTION) {
                    case EditorInfo.IME_ACTION_DONE:
                        returnNumber();
                        break;
                    case EditorInfo.IME_ACTION_NEXT:
                        returnNumber();
                        break;
                }
                return false;
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Back also returns the text as RESULT_OK, then opens a new BlockedList before the default
        // handling.
        returnNumber();
        startActivity(new Intent(getApplicationContext(), BlockedList.class));
        super.onBackPressed();
    }

    private void returnNumber() {
        Intent intent = new Intent();
        // The raw text goes back unchecked; BlockedList stores it only if it is all digits.
        intent.putExtra("value", numberEditText.getText().toString());
        setResult(Activity.RESULT_OK, intent);
        this.finish();
    }
}
