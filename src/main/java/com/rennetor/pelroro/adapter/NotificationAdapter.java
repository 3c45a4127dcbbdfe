package com.rennetor.pelroro.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garvaren.push.inbox.PushMessage;
import com.rennetor.pelroro.R;
import com.rennetor.pelroro.listener.NotificationCallback;

import java.util.ArrayList;

/** The push inbox rows: text (bold while unread), date and a delete button. */
public class NotificationAdapter extends RecyclerView.Adapter<NotificationAdapter.Holder> {

    private final Context context;
    public final ArrayList<PushMessage> messages;
    private final NotificationCallback callback;

    public NotificationAdapter(Context context, ArrayList<PushMessage> messages, NotificationCallback callback) {
        this.context = context;
        this.messages = messages;
        this.callback = callback;
    }

    public void removeItem(int position) {
        messages.remove(position);
        notifyItemRemoved(position);
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.item_notification, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final Holder holder, int position) {
        PushMessage message = messages.get(position);
        holder.text.setText(message.text);
        holder.text.setTypeface(null, message.read ? Typeface.NORMAL : Typeface.BOLD);
        holder.date.setText(message.date);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int at = holder.getAdapterPosition();
                callback.onItemClick(at, messages.get(at));
            }
        });
        holder.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int at = holder.getAdapterPosition();
                callback.onDeleteClick(at, messages.get(at));
            }
        });
    }

    @Override
    public int getItemCount() {
        return messages.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final TextView text;
        final TextView date;
        final View delete;

        Holder(View view) {
            super(view);
            text = view.findViewById(R.id.notificationText);
            date = view.findViewById(R.id.notificationDate);
            delete = view.findViewById(R.id.notificationDelete);
        }
    }
}
