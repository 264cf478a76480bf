/*
 * Wraps a FilesPathViewModel in a final field so it can be passed where an AxpNyFatD is expected;
 * the class declares no methods.
 */
package app.files.path;

import aZugXZWILtX.AxpNyFatD.SHXyeXaYECrEC.sExWNHZuo.AxpNyFatD;

import com.hd.trans.files.model.FilesPathViewModel;

/**
 * 文件路径ViewModel持有者
 */
public final class FilesPathHolder implements AxpNyFatD {

    public final FilesPathViewModel viewModel;

    public FilesPathHolder(FilesPathViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
