/*
 * Lists logistics trace entries in a RecyclerView, one item_trace row per entry with station text,
 * time and a dot image. onCreateViewHolder and onBindViewHolder hand off to createHolder and
 * bindHolder. All rows share one layout, and a trace's type changes only the dot image, since both
 * known types set the same text color.
 */
package com.hc.shop.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.hc.shop.R;
import com.hc.shop.model.Trace;

import java.util.List;

public class TraceAdapter extends RecyclerView.Adapter {
    private Context context;
    private LayoutInflater inflater;
    private List<Trace> traces;

    /**
     * Compared with Trace.getType to choose the dot image.
     */
    private static final int TYPE_GREEN = 0;
    private static final int TYPE_GRAY = 1;

    public TraceAdapter(Context context, List<Trace> data) {
        this.context = context;
        traces = data;
        // The inflater is fetched once from the context's system service and reused for every row.
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindHolder((TraceViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // getItemViewType is not overridden, so viewType is always the default and createHolder
        // ignores it.
        return createHolder(parent, viewType);
    }

    @Override
    public int getItemCount() {
        return traces.size();
    }


    public TraceViewHolder createHolder(ViewGroup parent, int viewType) {
        // Inflating against parent without attaching applies the layout's own parameters while
        // RecyclerView adds the view itself.
        View view = inflater.inflate(R.layout.item_trace, parent, false);
        return new TraceViewHolder(view);
    }


    public void bindHolder(TraceViewHolder holder, int position) {
        Trace trace = traces.get(position);
        int type = trace.getType();
        // Type 0 gets the green dot and type 1 the gray one. Any other type sets neither the color
        // nor the dot, leaving what the view already had.
        if (type == TYPE_GREEN) {
            holder.stationText.setTextColor(context.getResources().getColor(R.color.color_6));
            holder.dotImage.setBackgroundResource(R.mipmap.logistics_green);
        } else if (type == TYPE_GRAY) {
            holder.stationText.setTextColor(context.getResources().getColor(R.color.color_6));
            holder.dotImage.setBackgroundResource(R.mipmap.logistics_gray);
        }
        holder.stationText.setText(trace.getAcceptStation());
        holder.timeText.setText(trace.getAcceptTime());
    }


    public class TraceViewHolder extends RecyclerView.ViewHolder {
        private TextView stationText, timeText;
        private ImageView dotImage;

        public TraceViewHolder(View itemView) {
            super(itemView);
            stationText = (TextView) itemView.findViewById(R.id.accept_station_tv);
            timeText = (TextView) itemView.findViewById(R.id.accept_time_tv);
            dotImage = (ImageView) itemView.findViewById(R.id.dot_iv);
        }
    }


}
