/*
 * RecyclerView adapter for a list of users. Each row shows the user's full name, and a tap calls
 * UserSelectedListener.onUserSelected with that row's UserInfo. A null list counts as empty, and
 * the list is held by reference.
 */
package app.gallery.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.selrenix.downpro.R;

import app.databinding.AbstractStoryItemBinding;
import app.listener.UserSelectedListener;
import app.model.UserInfo;

import java.util.ArrayList;
import java.util.Objects;

public class UserListAdapter extends RecyclerView.Adapter<UserListAdapter.UserViewHolder> {
    public final Context context;
    public final ArrayList<UserInfo> users;
    public final UserSelectedListener listener;

    public UserListAdapter(Context context, ArrayList<UserInfo> users, UserSelectedListener listener) {
        this.context = context;
        this.users = users;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        if (users == null) return 0;
        return users.size();
    }

    @Override
    public void onBindViewHolder(@NonNull final UserViewHolder holder, final int position) {
        TextView realName = holder.binding.realName;
        // A null entry throws NullPointerException here, at bind time, rather than leaving an
        // empty row.
        UserInfo user = Objects.requireNonNull(users.get(position));
        realName.setText(user.fullName);
        // The lambda captures the UserInfo object, not the position, so a tap always reports the
        // user that was bound to this row.
        holder.binding.rootLayout.setOnClickListener(view -> listener.onUserSelected(user));
    }

    @NonNull
    @Override
    public UserViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Unlike the other adapters, the inflater is fetched on every call instead of being cached
        // in a field.
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        return new UserViewHolder(DataBindingUtil.inflate(inflater, R.layout.item_user_list, parent, false));
    }


    public static class UserViewHolder extends RecyclerView.ViewHolder {

        public AbstractStoryItemBinding binding;

        public UserViewHolder(@NonNull AbstractStoryItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
