/*
 * Shows a purchase screen for one subscription, fades its background in, and records a successful
 * purchase in the default shared preferences under "gekocht". A tap on the buy button runs
 * subscribe, which connects the BillingClient if it is not ready and then calls initiatePurchase.
 * initiatePurchase looks up the subscription's details and opens the billing flow. The store
 * answers through onPurchasesUpdated, which passes purchases to handlePurchases. A purchased entry
 * whose signature checks out is acknowledged if needed, then slaWaardeOp stores true and restarts
 * HoofdActivity. All these steps share the one client field, whose connection is ended in
 * onDestroy.
 */
package com.callafen.topokaartnederland;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClient.BillingResponseCode;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;
import com.callafen.topokaartnederland.helpers.Security;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class DialogKopen extends Activity implements PurchasesUpdatedListener {

    // @formatter:off
    private static final String LICENSE_KEY = "YOUR_BASE64_ENCODED_PUBLIC_KEY";
    /**
     * Product id of the only subscription offered. initiatePurchase queries it, and
     * handlePurchases ignores purchases whose SKU list does not contain it.
     */
    private static final String SUBSCRIPTION_ID = "com.callafen.topokaartnederland.abonnement199v2";
    // @formatter:on

    private static final String TAG = "BillingTag";
    /**
     * These four views are injected by ButterKnife.bind in onCreate and are null before that call.
     */
    @BindView(R.id.button_ok) Button button_ok;
    @BindView(R.id.koopknop)  Button koopknop;

    @BindView(R.id.bedankttext) TextView bedankttext;
    @BindView(R.id.hoofdlayout) RelativeLayout hoofdlayout;
    /**
     * Default preferences and their editor. slaWaardeOp fetches both again before writing, so the
     * purchase result does not depend on these copies.
     */
    SharedPreferences      prefs;
    SharedPreferences.Editor editor;
    /**
     * Built in onCreate but only connected in subscribe. isReady stays false until a
     * startConnection succeeds, so the first buy tap always builds and connects a fresh client.
     */
    private BillingClient billingClient;

    /**
     * The OK button closes the screen through the overridden finish, which also resets the
     * background.
     */
    View.OnClickListener buttonOKOnClickListener = new View.OnClickListener() {
        public void onClick(View v) {
            finish();
        }
    };
    View.OnClickListener buttonKoopOnClickListener = new View.OnClickListener() {
        public void onClick(View v) {
            subscribe(v);
        }
    };
    /**
     * Called after acknowledgePurchase. Only an OK response stores the purchase and restarts the
     * app; any other code is dropped without a message.
     */
    AcknowledgePurchaseResponseListener ackPurchase = new AcknowledgePurchaseResponseListener() {
        public void onAcknowledgePurchaseResponse(@NonNull BillingResult billingResult) {
            if (billingResult.getResponseCode() == BillingResponseCode.OK) {
                slaWaardeOp(true);
            }
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // getExtras must be non-null, so the launching intent needs an extras bundle. A missing
        // aboAfgelopen key reads as false and selects dialog_kopen; true selects
        // dialog_kopen_opnieuw.
        if (Boolean.valueOf(getIntent().getExtras().getBoolean("aboAfgelopen"))) {
            setContentView(R.layout.dialog_kopen_opnieuw);
        } else {
            setContentView(R.layout.dialog_kopen);
        }
        // Registering this activity as listener routes every billing flow result to
        // onPurchasesUpdated. enablePendingPurchases lets the store report PENDING purchases,
        // which handlePurchases answers with a message.
        billingClient = BillingClient.newBuilder(this).enablePendingPurchases().setListener(this).build();
        // Binding runs after setContentView, so the lookups find the views of whichever layout was
        // chosen above.
        ButterKnife.bind(this);
        prefs = PreferenceManager.getDefaultSharedPreferences(this);
        editor = prefs.edit();
        button_ok.setOnClickListener(buttonOKOnClickListener);
        button_ok.setBackgroundResource(android.R.color.transparent);
        koopknop.setOnClickListener(buttonKoopOnClickListener);
        bedankttext.setVisibility(View.GONE);

        // On API 19 and up the window may extend past the screen's decorations, so the animated
        // background can cover the whole display.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        }
        /* VLOEIEND OPENENDE ACHTERGROND */
        /* startwaarde */
        int begin = ContextCompat.getColor(this, R.color.transparant);
        /* eindwaarde  */
        int eind  = ContextCompat.getColor(this, R.color.semitransparant_donker);
        // ArgbEvaluator blends each colour channel separately, moving from transparant to
        // semitransparant_donker over 3000 ms after a 200 ms delay. Each frame's colour is written
        // to the root layout's background.
        ValueAnimator achtergrondkleuranimatie = ValueAnimator.ofObject(new ArgbEvaluator(), begin, eind);
        achtergrondkleuranimatie.setDuration(3000);
        achtergrondkleuranimatie.setStartDelay(200);
        achtergrondkleuranimatie.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animator) {
                hoofdlayout.setBackgroundColor((int) animator.getAnimatedValue());
            }
        });
        achtergrondkleuranimatie.start();
    }

    /**
     * The view argument is not read. A ready client goes straight to initiatePurchase; otherwise a
     * new client replaces the field and the purchase starts from the connection callback.
     */
    public void subscribe(View view) {
        if (billingClient.isReady()) {
            initiatePurchase();
        } else {
            billingClient = BillingClient.newBuilder(this).enablePendingPurchases().setListener(this).build();
            billingClient.startConnection(new BillingClientStateListener() {

                public void onBillingSetupFinished(@NonNull BillingResult billingResult) {
                    if (billingResult.getResponseCode() == BillingResponseCode.OK) {
                        initiatePurchase();
                    } else {
                        // A failed setup only shows the debug message. The next tap tries again
                        // because the client still reports not ready.
                        Toast.makeText(getApplicationContext(), "Error " + billingResult.getDebugMessage(), Toast.LENGTH_SHORT).show();
                    }
                }

                // A lost connection is reported but not retried here. subscribe reconnects on the
                // next tap, since isReady is false again.
                public void onBillingServiceDisconnected() {
                    Toast.makeText(getApplicationContext(), "Service Disconnected ", Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    /**
     * First checks, synchronously, that subscriptions are supported, then asks asynchronously for
     * the details of the single id. The flow launches with the first returned entry. A null or
     * empty list shows nietgevonden, and an error response shows ietsmis.
     */
    private void initiatePurchase() {
        List<String> skuList = new ArrayList<>();
        skuList.add(SUBSCRIPTION_ID);
        SkuDetailsParams.Builder params = SkuDetailsParams.newBuilder();
        params.setSkusList(skuList).setType(BillingClient.SkuType.SUBS);
        BillingResult billingResult = billingClient.isFeatureSupported(BillingClient.FeatureType.SUBSCRIPTIONS);
        if (billingResult.getResponseCode() == BillingResponseCode.OK) {
            billingClient.querySkuDetailsAsync(params.build(), new SkuDetailsResponseListener() {
                public void onSkuDetailsResponse(@NonNull BillingResult billingResult, List<SkuDetails> skuDetailsList) {
                    if (billingResult.getResponseCode() == BillingResponseCode.OK) {
                        if (skuDetailsList != null && skuDetailsList.size() > 0) {
                            BillingFlowParams flowParams = BillingFlowParams.newBuilder().setSkuDetails(skuDetailsList.get(0)).build();
                            billingClient.launchBillingFlow(DialogKopen.this, flowParams);
                        } else {
                            showToast(getResources().getString(R.string.nietgevonden));
                        }
                    } else {
                        showToast(getResources().getString(R.string.ietsmis));
                    }
                }
            });
        } else {
            showToast(getResources().getString(R.string.niet_ondersteund));
        }
    }


    /**
     * An OK code with a null list misses the first branch and ends in the generic error toast.
     * ITEM_ALREADY_OWNED re-reads the subscriptions from the client, so an existing subscription
     * is still checked and stored.
     */
    public void onPurchasesUpdated(@NonNull BillingResult billingResult, @Nullable List<Purchase> list) {
        if (billingResult.getResponseCode() == (BillingResponseCode.OK) && list != null) {
            handlePurchases(list);
        } else if (billingResult.getResponseCode() == BillingResponseCode.ITEM_ALREADY_OWNED) {
            Purchase.PurchasesResult queryAlreadyPurchasesResult = billingClient.queryPurchases(BillingClient.SkuType.SUBS);
            List<Purchase> alreadyPurchases = queryAlreadyPurchasesResult.getPurchasesList();
            if (alreadyPurchases != null) {
                handlePurchases(alreadyPurchases);
            }
        } else if (billingResult.getResponseCode() == BillingResponseCode.USER_CANCELED) {
            // Handle an error caused by a user cancelling the purchase flow.
            showToast(getResources().getString(R.string.aankoop_geannuleerd));

        } else {
            // Handle any other error codes.
            Toast.makeText(getApplicationContext(), "Error " + billingResult.getDebugMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Only entries whose SKUs include SUBSCRIPTION_ID count. A PURCHASED entry's signature is
     * checked first. If that entry is unacknowledged it is stored only once ackPurchase sees OK;
     * if already acknowledged it is stored at once. PENDING shows a message and stores nothing,
     * and UNSPECIFIED_STATE stores false.
     */
    void handlePurchases(@NonNull List<Purchase> purchases) {
        for (Purchase purchase : purchases) {
            //if item is purchased
            if (purchase.getSkus().contains(SUBSCRIPTION_ID) && purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {

                // A failed check returns from the whole method, so later purchases in the list are
                // not looked at.
                if (!verifyValidSignature(purchase.getOriginalJson(), purchase.getSignature())) {
                    showToast(getResources().getString(R.string.ongeldige_aankoop));
                    // Invalid purchase
                    // show error to user
                    return;
                }
                if (!purchase.isAcknowledged()) {
                    AcknowledgePurchaseParams acknowledgePurchaseParams = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.getPurchaseToken()).build();
                    billingClient.acknowledgePurchase(acknowledgePurchaseParams, ackPurchase);
                } else {
                    showToast(getResources().getString(R.string.bedankt_koop));
                    // Grant entitlement to the user.
                    slaWaardeOp(true);
                }
            }
            //if purchase is pending
            else if (purchase.getSkus().contains(SUBSCRIPTION_ID) && purchase.getPurchaseState() == Purchase.PurchaseState.PENDING) {
                //Toast Notification for Pending Product
                showToast(getResources().getString(R.string.vervolmaak));
            } else if (purchase.getSkus().contains(SUBSCRIPTION_ID) && purchase.getPurchaseState() == Purchase.PurchaseState.UNSPECIFIED_STATE) {
                //Mark Purchase as false
                slaWaardeOp(false);
                showToast(getResources().getString(R.string.ietsmis));
            }
        }
    }

    /**
     * apply writes the flag in the background. Only true triggers a restart, so the app starts
     * again with the new value; false just overwrites it.
     */
    private void slaWaardeOp(boolean gekocht) {
        prefs = PreferenceManager.getDefaultSharedPreferences(this);
        editor = prefs.edit();
        editor.putBoolean("gekocht", gekocht);
        editor.apply();
        if (gekocht) {
            restart();
        }
    }

    /**
     * Starts HoofdActivity, then finishAffinity closes this activity and the activities beneath it
     * in the task that share its affinity.
     */
    public void restart() {
        startActivity(new Intent(this.getApplicationContext(), HoofdActivity.class));
        finishAffinity();
    }

    private void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_LONG).show();
    }

    /**
     * Passes LICENSE_KEY, the signed data and the signature to Security.verifyPurchase, and treats
     * an IOException from it as an invalid signature.
     */
    private boolean verifyValidSignature(String signedData, String signature) {
        try {
            return Security.verifyPurchase(LICENSE_KEY, signedData, signature);
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Ends the billing connection as the activity is destroyed; the null check covers a client
     * that was never built.
     */
    @Override
    public void onDestroy() {
        if (billingClient != null) {
            billingClient.endConnection();
        }
        super.onDestroy();
    }

    /**
     * Clears the dimmed background after finishing. This relies on hoofdlayout having been bound
     * in onCreate.
     */
    @Override
    public void finish() {
        super.finish();
        hoofdlayout.setBackgroundColor(Color.TRANSPARENT);
    }
}
