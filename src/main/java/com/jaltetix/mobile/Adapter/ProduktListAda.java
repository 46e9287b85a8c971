/*
 * Shows a list of AnlagenProdukte in a RecyclerView, one row per entry with its name, an optional
 * date, a delete icon and an edit icon whose image follows the entry's status. onCreateViewHolder
 * inflates the produkt layout into a ListViewHolder, and onBindViewHolder reformats ablaufdatum
 * from yyyy-MM-dd to dd.MM.yyyy, shows it only when ablauf is "1", and colors rows in two
 * alternating palettes. Delete and edit clicks send the adapter position to the
 * OnItemClickListener that was set before the holder was built.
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

import com.jaltetix.mobile.Objects.AnlagenProdukte;
import com.jaltetix.mobile.R;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class ProduktListAda extends RecyclerView.Adapter<ProduktListAda.ListViewHolder> {
    /**
     * The caller's list is kept by reference, so changes to it show up in getItemCount and
     * binding.
     */
    private ArrayList<AnlagenProdukte> mProduktList;
    private OnItemClickListener mListener;
    Context context;

    /**
     * onEditClick may throw IOException; the holder wraps it in a RuntimeException, so it leaves
     * the click handler unchecked instead of being handled there.
     */
    public interface OnItemClickListener {
        void onDeleteClick(int position);
        void onEditClick(int position) throws IOException;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mListener = listener;
    }

    public static class ListViewHolder extends RecyclerView.ViewHolder {
        public TextView produktName;
        public TextView mAblaufdatum;

        public ImageView mDelete;
        public ImageView mEdit;
        public LinearLayout mLinearLayout;
        public RelativeLayout mRelativeLayout;
        public RelativeLayout mRelativeLayout1;
        public RelativeLayout mRelativeLayout2;

        /**
         * Only the delete and edit icons get click handlers here; a tap on the name reaches no
         * listener.
         */
        public ListViewHolder(View itemView, final ProduktListAda.OnItemClickListener listener) {
            super(itemView);
            produktName = itemView.findViewById(R.id.showName);
            mAblaufdatum = itemView.findViewById(R.id.showTime);
            mDelete = itemView.findViewById(R.id.imageDelete);
            mEdit = itemView.findViewById(R.id.imageEdit);
            mLinearLayout = itemView.findViewById(R.id.linearLayout);
            mRelativeLayout = itemView.findViewById(R.id.relativeLayout);
            mRelativeLayout1 = itemView.findViewById(R.id.relativeLayout1);
            mRelativeLayout2 = itemView.findViewById(R.id.relativeLayout2);
            mDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        // The position is read at click time, so a recycled row reports the entry
                        // it currently shows.
                        int position = getAdapterPosition();
                        // NO_POSITION comes back while the row is being removed or the data
                        // changed without a new layout, and such clicks are ignored.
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
                            try {
                                listener.onEditClick(position);
                            } catch (IOException e) {
                                throw new RuntimeException(e);
                            }
                        }
                    }
                }
            });
        }
    }

    public ProduktListAda(ArrayList<AnlagenProdukte> produktList) {
        mProduktList = produktList;
    }

    @Override
    public ProduktListAda.ListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The holder takes whatever mListener is at this moment, so setOnItemClickListener must
        // come before rows are created.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.produkt, parent, false);
        return new ProduktListAda.ListViewHolder(v, mListener);
    }

    @Override
    public void onBindViewHolder(ProduktListAda.ListViewHolder holder, int position) {

        AnlagenProdukte currentProdukt = mProduktList.get(position);
        // Starts as null and stays null when parsing fails, so a row with ablauf "1" then gets
        // null text.
        String datumText=null;
        SimpleDateFormat datumsformat;
        Date datum;
        SimpleDateFormat Ausgabe;

        // ablaufdatum is parsed as year-month-day ("yyyy-MM-dd") and shown as day.month.year
        // ("dd.MM.yyyy"). If parsing fails, the stack trace is printed and datumText stays null.
        datumsformat = new SimpleDateFormat("yyyy-MM-dd");
        // Parsing runs for every row, even when ablauf is not "1" and the date is not shown, so a
        // bad date prints a stack trace for those rows too.
        try {
            datum = datumsformat.parse(currentProdukt.ablaufdatum);
            Ausgabe = new SimpleDateFormat("dd.MM.yyyy");
            datumText = Ausgabe.format(datum);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        holder.produktName.setText(currentProdukt.name);
        // equals is called on ablauf, so it must not be null; any value other than "1" clears the
        // text, which a recycled row needs so it drops its previous entry's date.
        if(currentProdukt.ablauf.equals("1")){
            holder.mAblaufdatum.setText(datumText);
        }else{
            holder.mAblaufdatum.setText("");
        }
        // status 0 picks the close icon and every other value the open icon; both branches set an
        // image so a recycled row does not keep its old one.
        if(currentProdukt.status == 0) {
            holder.mEdit.setImageResource(R.drawable.ic_close_icon);
        }else{
            holder.mEdit.setImageResource(R.drawable.ic_open_icon);
        }

        // Position 5 gives 5 % 2 == 1 and the first color pair, position 2 the second; each branch
        // sets all four views so recycled rows lose their old colors.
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
        // Has to match the list bound in onBindViewHolder, since positions index straight into
        // mProduktList.
        return mProduktList.size();
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);

        // Context übertragen
        context = recyclerView.getContext();
    }
}
