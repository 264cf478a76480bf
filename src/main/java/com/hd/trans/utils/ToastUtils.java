/*
 * Builds styled Android toasts from inflated layouts and keeps one shared Toast in currentToast,
 * so each new message cancels the previous one before taking its place. The public show methods
 * pass appContext, stored by init, to private overloads. These resolve string resources and choose
 * an icon and a tint color, then hand off to one of four builders: the framed custom builder, the
 * gravity builder, success and error. Text styling comes from the mutable static fields textColor,
 * textTypeface, textSize and tintIcons, read at build time. The builders return the toast without
 * showing it; the show methods call show().
 */
package com.hd.trans.utils;

import support.toast.compat.widget.CancelableToastView;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.NinePatchDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hd.trans.R;
import com.hd.trans.widgets.ErrorTickView;
import com.hd.trans.widgets.SuccessTickView;

import static android.content.Context.LAYOUT_INFLATER_SERVICE;
import static android.graphics.Color.parseColor;
import static android.graphics.Typeface.create;

/**
 * 封装一个通用的吐司
 */
@SuppressLint("InflateParams")
public class ToastUtils {

	// Main object for the toasts
	public static Toast currentToast = null;

	//Enable/Disable icon tint
	public static boolean tintIcons = true;
	/**
	 * Used as the text color by the framed, success and error builders, and as the icon tint when
	 * tintIcons is true; the gravity builder takes its text color from a color resource instead.
	 */
	public static int textColor = parseColor("#FFFFFF");
	public static int errorColor = parseColor("#D50000");
	public static int infoColor = parseColor("#3F51B5");
	public static int successColor = parseColor("#388E3C");
	public static int warningColor = parseColor("#FFA900");
	public static int frameColor = parseColor("#353A3E");
	/**
	 * Stays null until init runs; the show methods pass it straight into context calls, so using
	 * them before init throws a NullPointerException.
	 */
	public static Context appContext;
	/**
	 * Created once when the class loads; textTypeface starts as this value and can be reassigned
	 * to restyle later toasts.
	 */
	public static final Typeface condensedTypeface = create ( "sans-serif-condensed" , Typeface . NORMAL );
	public static Typeface textTypeface = condensedTypeface;
	/**
	 * Interpreted as sp through COMPLEX_UNIT_SP, so 16 scales with the user's font size setting.
	 */
	public static int textSize = 16;//为sp

	private ToastUtils() {
		//prevent to instantiate
	}

	/**
	 * Stores the application context rather than the one passed in, so the static reference does
	 * not hold an Activity; only this write is synchronized, and readers read the field directly.
	 */
	public static synchronized void init(Context context) {
		appContext = context.getApplicationContext();
	}

	/**
	 * Passes tint -1 with shouldTint false, so the frame stays untinted and the tint value is
	 * never applied.
	 */
	private static Toast custom(final Context context, final CharSequence message, final Drawable icon, final int duration, final boolean withIcon) {
		return custom(context, message, icon, -1, duration, withIcon, false);
	}

	/**
	 * Resolves the string resource and uses the short duration.
	 */
	private static Toast error(final Context context, final int message) {
		return error(context, context.getString(message), Toast.LENGTH_SHORT, true);
	}

	private static Toast custom(@NonNull final Context context, @NonNull final CharSequence message, @DrawableRes final int iconRes, @ColorInt final int tintColor, final int duration, final boolean withIcon, final boolean shouldTint) {
		return custom(context, message, getDrawable(context, iconRes), tintColor, duration, withIcon, shouldTint);
	}

	private static Toast error(@NonNull final Context context, @NonNull final CharSequence message) {
		return error(context, message, Toast.LENGTH_SHORT, true);
	}

	/**
	 * Framed builder: replaces the shared toast, inflates toast_layout, sets a tinted or plain
	 * frame and an optional icon, then applies the static text style.
	 */
	@SuppressLint("ShowToast")
	private static Toast custom(@NonNull final Context context, @NonNull final CharSequence message, @Nullable final Drawable icon,
			@ColorInt final int tintColor, final int duration, final boolean withIcon, final boolean shouldTint) {

		// The first call just creates the toast, with empty text because setView replaces its
		// content later.
		if (currentToast == null) {
			currentToast = Toast.makeText(context,"", duration);
		} else {

			// The cast sits in the try block: if the view is not a CancelableToastView, the
			// ClassCastException is swallowed, and a null view is skipped.
			try {
				CancelableToastView toast = (CancelableToastView)currentToast.getView();

				if (toast != null) {
					toast.cancel();
				}
			} catch (Exception ignored) {
			}

			// The old toast is cancelled and a new one made with the requested duration, so
			// currentToast always refers to the newest toast, which is the only one hideToast can
			// cancel.
			currentToast.cancel();
			currentToast = Toast.makeText(context, "", duration);
		}

		// Centered with zero offsets, whatever position the platform would use by default.
		currentToast.setGravity(Gravity.CENTER, 0, 0);

		//如果需要拓展吐司的布局样式，需要往toast_layout里面扩展
		@SuppressLint("InflateParams") final View currentToastLayout = ((LayoutInflater) context.getSystemService(LAYOUT_INFLATER_SERVICE)).inflate(R.layout.toast_layout, null);
		final ImageView toastIcon = currentToastLayout.findViewById(R.id.toast_icon);
		final TextView toastTextView = currentToastLayout.findViewById(R.id.toast_text);
		final Drawable drawableFrame;

		// With shouldTint, toast_frame gets an SRC_IN filter in tintColor; for example normal
		// passes frameColor, so the frame turns that gray while its shape and alpha stay.
		if (shouldTint)
			drawableFrame = tint9PatchDrawableFrame(context, tintColor);
		else
			drawableFrame = getDrawable(context, R.mipmap.toast_frame);

		setBackground(currentToastLayout, drawableFrame);

		if (withIcon) {
			// By the time this throws, the previous toast has already been cancelled and replaced.
			if (icon == null) throw new IllegalArgumentException("Avoid passing 'icon' as null if 'withIcon' is set to true");
			// When tintIcons is true, the icon is recolored to textColor, not tintColor; tintIcon
			// changes the drawable object passed in and returns that same object.
			setBackground(toastIcon, tintIcons ? tintIcon(icon, textColor) : icon);
		} else toastIcon.setVisibility(View.GONE);

		toastTextView.setText(message);
		toastTextView.setTextColor(textColor);
		toastTextView.setTypeface(textTypeface);
		toastTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);

		// The inflated layout replaces the plain text view from makeText; nothing is shown until
		// the caller calls show().
		currentToast.setView(currentToastLayout);

		return currentToast;
	}

	private static Toast info(@NonNull final Context context, @NonNull final CharSequence message) {
		return info(context, message, Toast.LENGTH_SHORT, true);
	}

	private static Toast normal(@NonNull final Context context, @NonNull final CharSequence message) {
		return normal(context, message, Toast.LENGTH_SHORT, null, false);
	}

	/**
	 * Success builder: follows the same cancel-and-replace steps as the framed builder, but
	 * inflates toast_layout_success with an untinted frame and a tick view instead of an icon.
	 */
	public static Toast success(@NonNull final Context context, @NonNull final CharSequence message, final int duration, final boolean withIcon) {
		if (currentToast == null) {
			currentToast = Toast.makeText(context,"", duration);
		} else {

			try {
				CancelableToastView toast = (CancelableToastView)currentToast.getView();

				if (toast != null) {
					toast.cancel();
				}
			} catch (Exception ignored) {
			}

			currentToast.cancel();
			currentToast = Toast.makeText(context, "", duration);
		}

		currentToast.setGravity(Gravity.CENTER, 0, 0);

		@SuppressLint("InflateParams") final View currentToastLayout = ((LayoutInflater) context.getSystemService(LAYOUT_INFLATER_SERVICE)).inflate(R.layout.toast_layout_success, null);
		final SuccessTickView bottomTextView = currentToastLayout.findViewById(R.id.success_tick);
		final TextView toastTextView = currentToastLayout.findViewById(R.id.toast_text);
		final Drawable drawableFrame;

		drawableFrame = getDrawable(context, R.mipmap.toast_frame);

		setBackground(currentToastLayout, drawableFrame);

		toastTextView.setText(message);
		toastTextView.setTextColor(textColor);
		toastTextView.setTypeface(textTypeface);
		toastTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);

		currentToast.setView(currentToastLayout);
		// The tick animation is started here, after setView but before the caller shows the toast.
		bottomTextView.startTickAnim();

		return currentToast;
	}

	private static Toast warning(@NonNull final Context context, @NonNull final CharSequence message) {
		return warning(context, message, Toast.LENGTH_SHORT, true);
	}

	private static Toast success(@NonNull final Context context, @NonNull final CharSequence message) {
		return success(context, message, Toast.LENGTH_SHORT, true);
	}

	/**
	 * Gravity builder: inflates toast_layout_custom, sets no frame background here, and positions
	 * the toast from the gravity argument.
	 */
	private static Toast custom(Context context, CharSequence message, Drawable icon, int tintColor, int duration, boolean withIcon, boolean shouldTint, int gravity) {

		if (currentToast == null) {
			currentToast = Toast.makeText(context,"", duration);
		} else {

			try {
				CancelableToastView toast = (CancelableToastView)currentToast.getView();

				if (toast != null) {
					toast.cancel();
				}
			} catch (Exception ignored) {
			}

			currentToast.cancel();
			currentToast = Toast.makeText(context, "", duration);
		}

		// CENTER gets zero offsets, while TOP and BOTTOM get a 45-pixel y offset; for example
		// normalTop passes TOP, so the toast sits 45 px below the top edge. Any other value keeps
		// the toast's default gravity.
		if (Gravity.CENTER == gravity) {
			currentToast.setGravity(Gravity.CENTER, 0, 0);
		} else if (Gravity.TOP == gravity) {
			currentToast.setGravity(Gravity.TOP, 0, 45);
		} else if (Gravity.BOTTOM == gravity) {
			currentToast.setGravity(Gravity.BOTTOM, 0, 45);
		}

		@SuppressLint("InflateParams") final View currentToastLayout = ((LayoutInflater) context.getSystemService(LAYOUT_INFLATER_SERVICE)).inflate(R.layout.toast_layout_custom, null);
		final ImageView toastIcon = currentToastLayout.findViewById(R.id.toast_icon);
		final TextView toastTextView = currentToastLayout.findViewById(R.id.toast_text);

		if (withIcon) {
			if (icon == null) throw new IllegalArgumentException("Avoid passing 'icon' as null if 'withIcon' is set to true");
			setBackground(toastIcon, tintIcons ? tintIcon(icon, textColor) : icon);
		} else toastIcon.setVisibility(View.GONE);

		toastTextView.setText(message);
		// The text color comes from a color resource, so changing textColor does not affect this
		// layout, although the icon tint still uses textColor.
		toastTextView.setTextColor(context.getResources().getColor(R.color.color_282A43));
		toastTextView.setTypeface(textTypeface);
		toastTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);

		currentToast.setView(currentToastLayout);

		return currentToast;
	}

	/**
	 * Only cancels the latest toast and keeps the reference, so the next builder call cancels it
	 * again before replacing it.
	 */
	public static void hideToast() {
		if (null != currentToast) {
			currentToast.cancel();
		}
	}

	private static Toast info(final Context context, final int message) {
		return info(context, context.getString(message), Toast.LENGTH_SHORT, true);
	}

	private static Toast normal(final Context context, final int message) {
		return normal(context, context.getString(message), Toast.LENGTH_SHORT, null, false);
	}

	private static Toast warning(final Context context, final int message) {
		return warning(context, context.getString(message), Toast.LENGTH_SHORT, true);
	}

	private static Toast success(final Context context, final int message) {
		return success(context, context.getString(message), Toast.LENGTH_SHORT, true);
	}

	private static Toast error(@NonNull final Context context, @NonNull final int message, final int duration) {
		return error(context, context.getString(message), duration, true);
	}

	private static Toast info(@NonNull final Context context, @NonNull final int message, final int duration) {
		return info(context, context.getString(message), duration, true);
	}

	private static Toast normal(@NonNull final Context context, @NonNull final int message, @NonNull final Drawable drawable) {
		return normal(context, context.getString(message), Toast.LENGTH_SHORT, drawable, true);
	}

	private static Toast error(@NonNull final Context context, @NonNull final CharSequence message, final int duration) {
		return error(context, message, duration, true);
	}

	private static Toast info(@NonNull final Context context, @NonNull final CharSequence message, final int duration) {
		return info(context, message, duration, true);
	}

	private static Toast normal(@NonNull final Context context, @NonNull final CharSequence message, @NonNull final Drawable drawable) {
		return normal(context, message, Toast.LENGTH_SHORT, drawable, true);
	}

	private static Toast success(@NonNull final Context context, @NonNull final CharSequence message, final int duration) {
		return success(context, message, duration, true);
	}

	private static Toast warning(@NonNull final Context context, @NonNull final CharSequence message, final int duration) {
		return warning(context, message, duration, true);
	}

	private static Toast custom(Context context, int message, Drawable icon, int tintColor, int duration, boolean withIcon, boolean shouldTint) {
		return custom(context, context.getString(message), icon, tintColor, duration, withIcon, shouldTint);
	}

	private static Toast custom(Context context, int message, int iconRes, int tintColor, int duration, boolean withIcon, boolean shouldTint) {
		return custom(context, context.getString(message), getDrawable(context, iconRes), tintColor, duration, withIcon, shouldTint);
	}

	private static Toast success(@NonNull final Context context, @NonNull final int message, final int duration) {
		return success(context, context.getString(message), duration, true);
	}

	private static Toast warning(@NonNull final Context context, @NonNull final int message, final int duration) {
		return warning(context, context.getString(message), duration, true);
	}

	/**
	 * The frame is tinted warningColor and the warning icon is used; the icon itself is recolored
	 * to textColor when tintIcons is set.
	 */
	private static Toast warning(Context context, int message, int duration, boolean withIcon) {
		return custom(context, context.getString(message), getDrawable(context, R.mipmap.toast_ic_warning), warningColor, duration, withIcon, true);
	}

	private static Toast custom(Context context, int message, Drawable icon, int duration, boolean withIcon) {
		return custom(context, context.getString(message), icon, -1, duration, withIcon, false);
	}

	private static Toast info(Context context, int message, int duration, @NonNull boolean withIcon) {
		return custom(context, context.getString(message), getDrawable(context, R.mipmap.toast_ic_info), infoColor, duration, withIcon, true);
	}

	private static Toast normal(Context context, int message, int duration) {
		return normal(context, context.getString(message), duration, null, false);
	}

	private static Toast normal(Context context, CharSequence message, int duration) {
		return normal(context, message, duration, null, false);
	}

	public static Toast success(Context context, int message, int duration, @NonNull boolean withIcon) {
		return success(context, context.getString(message), duration, withIcon);
	}

	/**
	 * Error builder: follows the success builder's steps with toast_layout_error and an
	 * ErrorTickView whose animation starts before show().
	 */
	private static Toast error(@NonNull  Context context, @NonNull  CharSequence message, int duration, @NonNull boolean withIcon) {
		if (currentToast == null) {
			currentToast = Toast.makeText(context,"", duration);
		} else {

			try {
				CancelableToastView toast = (CancelableToastView)currentToast.getView();

				if (toast != null) {
					toast.cancel();
				}
			} catch (Exception ignored) {
			}

			currentToast.cancel();
			currentToast = Toast.makeText(context, "", duration);
		}

		currentToast.setGravity(Gravity.CENTER, 0, 0);
		@SuppressLint("InflateParams") final View currentToastLayout = ((LayoutInflater) context.getSystemService(LAYOUT_INFLATER_SERVICE)).inflate(R.layout.toast_layout_error, null);
		final ErrorTickView topTextView = currentToastLayout.findViewById(R.id.error_tick);
		final TextView toastTextView = currentToastLayout.findViewById(R.id.toast_text);
		final Drawable drawableFrame = getDrawable(context, R.mipmap.toast_frame);

		setBackground(currentToastLayout, drawableFrame);

		toastTextView.setText(message);
		toastTextView.setTextColor(textColor);
		toastTextView.setTypeface(textTypeface);
		toastTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);

		currentToast.setView(currentToastLayout);
		topTextView.startTickAnim();

		return currentToast;
	}

	/**
	 * The frame is tinted infoColor and the info icon is used, both going through the framed
	 * builder.
	 */
	private static Toast info(Context context, CharSequence message, int duration, @NonNull boolean withIcon) {
		return custom(context, message, getDrawable(context, R.mipmap.toast_ic_info), infoColor, duration, withIcon, true);
	}

	private static Toast warning(Context context, CharSequence message, int duration, @NonNull boolean withIcon) {
		return custom(context, message, getDrawable(context, R.mipmap.toast_ic_warning), warningColor, duration, withIcon, true);
	}

	private static Toast normal(Context context, int message, int duration, @NonNull Drawable icon ) {
		return normal(context, context.getString(message), duration, icon, true);
	}

	private static Toast normal(Context context, CharSequence message, int duration, @NonNull Drawable icon ) {
		return normal(context, message, duration, icon, true);
	}

	/**
	 * The frame is tinted frameColor; icon may be null only while withIcon is false, as the
	 * two-argument overloads pass null and false.
	 */
	private static Toast normal(Context context, CharSequence message, int duration, Drawable icon, boolean withIcon) {
		return custom(context, message, icon, frameColor, duration, withIcon, true);
	}

	private static Toast normal(Context context, int message, int duration, Drawable icon, boolean withIcon) {
		return custom(context, context.getString(message), icon, frameColor, duration, withIcon, true);
	}

	// 在屏幕顶部显示
	private static Toast normalTop(Context context, int message, int duration, Drawable icon, boolean withIcon) {
		// Passes tint -1 and TOP gravity; the gravity builder sets no frame, so no tint is
		// applied.
		return custom(context, context.getString(message), icon,  -1, duration, withIcon, true, Gravity.TOP);
	}

	// 在屏幕顶部显示
	private static Toast normalTop(Context context, CharSequence message, int duration, Drawable icon, boolean withIcon) {
		return custom(context, message, icon,  -1, duration, withIcon, true, Gravity.TOP);
	}

	/**
	 * Every show method builds with appContext and shows the result at once, so a later call
	 * cancels a toast that is still on screen.
	 */
	public static void showError(@NonNull final String message) {
		ToastUtils.error(appContext, message).show();
	}

	public static void showInfo(@NonNull final String message) {
		ToastUtils.info(appContext, message).show();
	}

	public static void showNormal(@NonNull final String message) {
		ToastUtils.normal(appContext, message).show();
	}

	public static void showSuccess(@NonNull final String message) {
		ToastUtils.success(appContext, message).show();
	}

	/**
	 * Shows a top-positioned toast with no icon, using toast_layout_custom.
	 */
	public static void showTop(@NonNull final String message) {
		ToastUtils.normalTop(appContext, message, Toast.LENGTH_SHORT, null, false).show();
	}

	public static void showWarning(@NonNull final String message) {
		ToastUtils.warning(appContext, message).show();
	}

	public static void showError(final int message) {
		ToastUtils.error(appContext, message).show();
	}

	/**
	 * Returns null until init has set appContext; otherwise formats the resource with formatArgs,
	 * for example a "%1$d" string with the argument 3 gives that text with 3 substituted in.
	 */
	public static final String getString(int id, Object... formatArgs) {
		if (appContext != null) {
			return appContext.getString(id, formatArgs);
		}

		return null;
	}

	public static void showNormal(final int message) {
		ToastUtils.normal(appContext, message).show();
	}

	public static void showSuccess(final int message) {
		ToastUtils.success(appContext, message).show();
	}

	public static void showTop(final int message) {
		ToastUtils.normalTop(appContext, message, Toast.LENGTH_SHORT, null, false).show();
	}

	/**
	 * The message is resolved through getString with the format arguments before the error builder
	 * runs.
	 */
	public static void showError(final int message, Object... formatArgs) {
		ToastUtils.error(appContext, getString(message, formatArgs)).show();
	}

	public static void showNormal(final int message, Object... formatArgs) {
		ToastUtils.normal(appContext, getString(message, formatArgs)).show();
	}

	public static void showSuccess(final int message, Object... formatArgs) {
		ToastUtils.success(appContext, getString(message, formatArgs)).show();
	}

	private static void setBackground(final View view, final Drawable drawable) {
		view.setBackground(drawable);
	}

	@SuppressWarnings("ConstantConditions")
	private static Drawable tint9PatchDrawableFrame(@NonNull final Context context, @ColorInt final int tintColor) {
		final NinePatchDrawable toastDrawable = (NinePatchDrawable) getDrawable(context, R.mipmap.toast_frame);
		return tintIcon(toastDrawable, tintColor);
	}

	@NonNull
	private static Drawable getDrawable(@NonNull final Context context, @DrawableRes final int id) {
		return context.getDrawable(id);
	}

	@NonNull
	private static Drawable tintIcon(@NonNull Drawable drawable, @ColorInt final int tintColor) {
		// SRC_IN keeps the drawable's alpha and paints every visible pixel with tintColor; the
		// filter is set on the given object, which is then returned.
		drawable.setColorFilter(tintColor, PorterDuff.Mode.SRC_IN);
		return drawable;
	}

}
