package app.downloader.core.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.selrenix.downpro.R;

import app.databinding.NothingListBinding;
import app.dialog.PreviewDialog;
import app.gallery.adapter.FileListAdapter;
import app.listener.OnFileSelectedListener;
import app.util.AppUtils;

import java.io.File;
import java.io.FileFilter;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * Lists the files of one save folder, the WhatsApp folder here, in two columns; a tap opens the
 * preview, and a pull or a closed preview reloads the list. The other tabs change the folder, the
 * filter or the layout.
 */
public class DownloadedFragment extends Fragment implements FileFilter, OnFileSelectedListener,
        PreviewDialog.PreviewCallback, SwipeRefreshLayout.OnRefreshListener {

    public RecyclerView list;
    public LinearLayout nothingView;
    public SwipeRefreshLayout swipeRefresh;

    /** The folder this tab lists. */
    public File folder() {
        // Subclasses override this. The field stays null until AppUtils.createFolders has run.
        return AppUtils.whatsappFolder;
    }

    @Override
    public boolean accept(File file) {
        // Accepts every file; subclasses narrow the list by file name.
        return true;
    }

    /** The adapter that shows the listed files. */
    public RecyclerView.Adapter<?> adapter(ArrayList<File> files) {
        // A new adapter on every refresh, with this fragment as the tap listener.
        return new FileListAdapter(getActivity(), files, this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        NothingListBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_saved, container, false);
        return bind(binding.getRoot(), binding.fileRecyclerView, binding.nothingView, binding.swipeRefresh);
    }

    /**
     * Every subclass layout ends here. The three fields must be set before onRefresh, which uses
     * them at once.
     */
    public View bind(View root, RecyclerView list, LinearLayout nothingView, SwipeRefreshLayout swipeRefresh) {
        this.list = list;
        this.nothingView = nothingView;
        this.swipeRefresh = swipeRefresh;
        swipeRefresh.setOnRefreshListener(this);
        onRefresh();
        return root;
    }

    @Override
    public void onRefresh() {
        // The spinner stops right away, because the listing below runs synchronously.
        swipeRefresh.setRefreshing(false);
        // A missing folder lists as empty.
        File[] files = folder().listFiles(this);
        // Copied into an ArrayList, since Arrays.asList gives a fixed-size view.
        ArrayList<File> fileList = new ArrayList<>(files == null ? new ArrayList<>() : Arrays.asList(files));
        nothingView.setVisibility(fileList.isEmpty() ? View.VISIBLE : View.GONE);
        list.setAdapter(adapter(fileList));
        // Each refresh replaces both the adapter and the layout manager.
        list.setLayoutManager(new GridLayoutManager(getActivity(), 2));
    }

    @Override
    public void showBlurDialog(int position, File file) {
        new PreviewDialog(getActivity(), file, this).show(getFragmentManager(), "blur");
    }

    @Override
    public void onPreviewDismissed() {
        // Reloads so the list matches the folder once the preview closes.
        onRefresh();
    }
}
