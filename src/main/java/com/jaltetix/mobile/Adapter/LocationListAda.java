/*
 * Shows a list of Locations in a RecyclerView, one row per entry with its name, its count and
 * delete and edit icons. onCreateViewHolder inflates the location layout into a ListViewHolder,
 * and onBindViewHolder fills it by position and colors rows in two alternating palettes. Clicks on
 * the name, delete or edit views become an adapter position passed to the OnItemClickListener,
 * which must be set before rows are built because each holder keeps the listener it got at
 * creation.
 */
package com.jaltetix.mobile.Adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jaltetix.mobile.Objects.Locations;
import com.jaltetix.mobile.R;

import java.util.ArrayList;

public class LocationListAda extends RecyclerView.Adapter<LocationListAda.ListViewHolder> {
    /**
     * Holds the caller's list itself, not a copy, so getItemCount and onBindViewHolder read
     * whatever the caller has put into it.
     */
    private ArrayList<Locations> mlocationList;
    private LocationListAda.OnItemClickListener mListener;
    Context context;

    /**
     * Callbacks get only the clicked row's adapter position, an index into mlocationList, not the
     * Locations object.
     */
    public interface OnItemClickListener {
        void onTextClick(int position);
        void onDeleteClick(int position);
        void onEditClick(int position);
    }

    /**
     * Only holders built after this call see the new listener, since onCreateViewHolder passes the
     * current value into each new holder.
     */
    public void setOnItemClickListener(LocationListAda.OnItemClickListener listener) {
        mListener = listener;
    }

    public static class ListViewHolder extends RecyclerView.ViewHolder {
        public TextView locationName;
        public TextView mcount;

        public ImageView mDelete;
        public ImageView mEdit;
        public LinearLayout mLinearLayout;
        public RelativeLayout mRelativeLayout;
        public RelativeLayout mRelativeLayout1;
        public RelativeLayout mRelativeLayout2;

        /**
         * The listener is captured by the three click handlers; if it is null, every click does
         * nothing.
         */
        public ListViewHolder(View itemView, final LocationListAda.OnItemClickListener listener) {
            super(itemView);
            locationName = itemView.findViewById(R.id.showName);
            mcount = itemView.findViewById(R.id.showTime);
            mDelete = itemView.findViewById(R.id.imageDelete);
            mEdit = itemView.findViewById(R.id.imageEdit);
                mLinearLayout = itemView.findViewById(R.id.linearLayout);
                mRelativeLayout = itemView.findViewById(R.id.relativeLayout);
                mRelativeLayout1 = itemView.findViewById(R.id.relativeLayout1);
                mRelativeLayout2 = itemView.findViewById(R.id.relativeLayout2);
                locationName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        // The position is read at click time, not bind time, so a recycled row
                        // reports the entry it shows now.
                        int position = getAdapterPosition();
                        // NO_POSITION is returned while the row is being removed or the data
                        // changed without a new layout; such clicks are dropped.
                        if (position != RecyclerView.NO_POSITION) {
                            listener.onTextClick(position);
                        }
                    }
                }
            });
            mDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        int position = getAdapterPosition();
                        if (position != RecyclerView.NO_POSITION) {
                            listener.onDeleteClick(position);
                        }
                    }
                }
            });
            mEdit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        int position = getAdapterPosition();
                        if (position != RecyclerView.NO_POSITION) {
                            listener.onEditClick(position);
                        }
                    }
                }
            });
        }
    }

    public LocationListAda(ArrayList<Locations> locationList) {
        mlocationList = locationList;
    }

    @Override
    public LocationListAda.ListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.location, parent, false);
        return new LocationListAda.ListViewHolder(v, mListener);
    }

    @Override
    public void onBindViewHolder(LocationListAda.ListViewHolder holder, int position) {

        // position lies between 0 and getItemCount() - 1.
        Locations currentLocation = mlocationList.get(position);

        holder.locationName.setText(currentLocation.name);
        // count is an int and is turned into text first, because setText with an int would treat
        // it as a resource id.
        holder.mcount.setText(Integer.toString(currentLocation.count));


        // Position 3 gives 3 % 2 == 1 and the first color pair, position 0 the second; both
        // branches set all four views, so a recycled row never keeps its old colors.
        if(position%2 == 1){
            holder.mRelativeLayout.setBackgroundColor(Color.parseColor("#81F7BE"));
            holder.mLinearLayout.setBackgroundColor(Color.parseColor("#58FAAC"));
            holder.mRelativeLayout1.setBackgroundColor(Color.parseColor("#81F7BE"));
            holder.mRelativeLayout2.setBackgroundColor(Color.parseColor("#58FAAC"));
        }else{
            holder.mRelativeLayout.setBackgroundColor(Color.parseColor("#A9E2F3"));
            holder.mLinearLayout.setBackgroundColor(Color.parseColor("#81DAF5"));
            holder.mRelativeLayout1.setBackgroundColor(Color.parseColor("#A9E2F3"));
            holder.mRelativeLayout2.setBackgroundColor(Color.parseColor("#81DAF5"));
        }
    }

    @Override
    public int getItemCount() {
        return mlocationList.size();
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);

        // Context übertragen
        context = recyclerView.getContext();
    }
}
