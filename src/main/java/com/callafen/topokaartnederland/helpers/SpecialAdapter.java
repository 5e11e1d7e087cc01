/*
 * Binds each row of a list of hash maps, then wires a route button that opens a route map for the
 * row's token and a delete button that needs two taps on the same row. The armed state lives in
 * two fields shared by all rows. A first tap records the row's item id, arms the flag and rebinds.
 * A second tap on that row deletes through the context, which must be a Globals, and disarms. Rows
 * alternate between two translucent black shades.
 */
package com.callafen.topokaartnederland.helpers;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.SimpleAdapter;
import android.widget.TextView;
import android.widget.Toast;

import com.callafen.topokaartnederland.DialogRoutes;
import com.callafen.topokaartnederland.R;

import java.util.HashMap;
import java.util.List;

public class SpecialAdapter extends SimpleAdapter {
    private Context mCtx;
    /**
     * One armed flag and one row id serve the whole list, so arming another row replaces the
     * earlier one.
     */
    private boolean zekerweten = false;
    private long rij_id = 0;
    private DatabaseHelper db;
    /**
     * These hold the views of whichever row was bound last and are overwritten on every getView
     * call.
     */
    TextView token, locatie;
    ImageButton verwijderknop, routeknop;


    public SpecialAdapter(Context context, List<HashMap<String, Object>> items, int resource,
                          String[] from, int[] to) {
        super(context, items, resource, from, to);
        mCtx = context;
        db = new DatabaseHelper(mCtx);
    }

    @Override
    public View getView(final int position, View convertView, final ViewGroup parent) {

        final View view = super.getView(position, convertView, parent);
        token = view.findViewById(R.id.token);
        locatie = view.findViewById(R.id.locatie);
        verwijderknop = view.findViewById(R.id.button24);
        routeknop = view.findViewById(R.id.button25);
        // Only the armed row's delete button is tinted; a rebound or recycled row is reset.
        verwijderknop.setBackgroundColor(mCtx.getResources().getColor(zekerweten && rij_id == getItemId(position) ? R.color.rood_semitrans : R.color.transparant));
        // The text is copied into finals so each listener keeps its own row's token after the
        // shared view fields move on.
        final String tokens = token.getText().toString();
        final String locaties = locatie.getText().toString();

        routeknop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new DialogRoutes().routekaartOpenen(tokens, mCtx);
            }
        });
        verwijderknop.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // A second tap on the same row confirms the deletion
                if ((zekerweten) && (rij_id == getItemId(position))) {
                    ((Globals) mCtx).databaseEntryVerwijderenG(tokens);
                    zekerweten = false;

                } else {
                    Toast.makeText(mCtx, R.string.zeker_weten, Toast.LENGTH_LONG).show();
                    rij_id = getItemId(position);
                    zekerweten = true;
                    // Rebinds the rows, so getView tints this row as awaiting confirmation and an
                    // earlier armed row loses its tint.
                    notifyDataSetChanged();
                }
            }
        });

        // Odd positions get the fainter overlay, alpha 0x26 against 0x59, so position 3 is lighter
        // than position 2.
        if (position % 2 == 1) {
            view.setBackgroundColor(Color.parseColor("#26000000"));

        } else {
            view.setBackgroundColor(Color.parseColor("#59000000"));

        }
        return view;
    }

}
