package app.module.core.listener.click;

import android.content.Intent;
import android.view.View;

import com.hd.trans.ui.adapter.HomeAdapter;
import com.hd.trans.ui.bean.HomeIconBean;

/** A tile of the module's demo grid (HomeAdapter): opens the tile's screen; a tile without one does nothing. */
public class HomeIconClickListener implements View.OnClickListener {
    private final HomeAdapter adapter;
    private final int position;

    public HomeIconClickListener(HomeAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        HomeIconBean bean = adapter.beans.get(position);
        if (bean.getCls() != null) {
            adapter.context.startActivity(new Intent(adapter.context, bean.getCls()));
        }
    }
}
