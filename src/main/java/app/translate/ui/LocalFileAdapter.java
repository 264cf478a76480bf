/*
 * Shows a list of local files, each row with a type icon, a name, date text and size text taken
 * from a LocalFileLoader.LocalFile. Every row is inflated from one layout. On bind, the icon is
 * picked by testing the path against the FileUtils type checks, and a FileClickListener built with
 * the file and its position is attached to the whole row.
 */
package app.translate.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.teldabex.tibetanlanguage.utils.FileUtils;
import com.teldabex.tibetanlanguage.utils.LocalFileLoader;

import java.util.ArrayList;
import java.util.List;
import com.teldabex.tibetanlanguage.R;

public class LocalFileAdapter extends RecyclerView.Adapter {
    public Context context;
    /**
     * Backing data read by position in onBindViewHolder; callers fill or replace it and must
     * notify the adapter themselves.
     */
    public List<LocalFileLoader.LocalFile> files = new ArrayList();
    public OnFileClickListener itemClickListener;
    public LayoutInflater inflater;

    public interface OnFileClickListener {
        void onFileClick(LocalFileLoader.LocalFile file,int position);
    }

    public LocalFileAdapter(Context context) {
        this.context = context;
        this.files.clear();
        this.inflater =LayoutInflater.from(this.context);
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty.
        return this.files == null ? 0 : this.files.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        LocalFileAdapter.FileViewHolder fileViewHolder = (LocalFileAdapter.FileViewHolder) viewHolder;
        LocalFileLoader.LocalFile file = files.get(position);

        FileUtils fileUtils = FileUtils.INSTANCE;

       // The checks run in order and the first match wins. If none matches, setImageResource is
       // not called and the view keeps its current image.
       if (fileUtils.isPdfFile(file.path)) {
            fileViewHolder.iconView.setImageResource(R.mipmap.ic_pdf);
        }else if (fileUtils.isWordFile(file.path)) {
            fileViewHolder.iconView.setImageResource(R.mipmap.ic_word);
        }else if (fileUtils.isPPtFile(file.path)) {
            fileViewHolder.iconView.setImageResource(R.mipmap.ic_ppt);
        }else if (fileUtils.isExcelFile(file.path)) {
            fileViewHolder.iconView.setImageResource(R.mipmap.ic_excel);
        }else if (fileUtils.isTxtFile(file.path)) {
            fileViewHolder.iconView.setImageResource(R.mipmap.ic_txt);
        }else if (fileUtils.isAudio(file.path)) {
            fileViewHolder.iconView.setImageResource(R.mipmap.ic_audio);
        }

        fileViewHolder.nameView.setText(file.name);
        fileViewHolder.dateView.setText(file.dateText);
        fileViewHolder.sizeView.setText(file.sizeText);
        // The listener is rebuilt on every bind, so it always carries this row's current file and
        // position.
        fileViewHolder.itemView.setOnClickListener(new FileClickListener(this, file,position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {

        // attachToRoot is false because RecyclerView adds the row to its parent itself.
        View view = this.inflater.inflate(R.layout.item_scan_pdf, viewGroup, false);
        return new LocalFileAdapter.FileViewHolder(view);

    }


    /**
     * Caches the four child views, which are looked up once for each inflated row.
     */
    public static class FileViewHolder extends RecyclerView.ViewHolder {
        public TextView dateView;
        public ImageView iconView;
        public TextView nameView;
        public TextView sizeView;

        public FileViewHolder(View view) {
            super(view);

            this.nameView = (TextView) view.findViewById(R.id.tv_name);
            this.dateView = (TextView) view.findViewById(R.id.tv_date);
            this.sizeView = (TextView) view.findViewById(R.id.tv_size);
            this.iconView = (ImageView) view.findViewById(R.id.iv_icon);
        }
    }
}
