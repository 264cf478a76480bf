/*
 * Vertical letter index bar. Letters are drawn top to bottom in equal cells, and each touch maps
 * its Y position to a letter index. Pressing, or dragging onto a new letter, asks the touching
 * listener (cast to LetterScrollListener) to scroll to that letter. Lifting the finger reports the
 * letter under it to the pinyin listener. selectedLetterIndex links touch and drawing, since
 * onDraw draws that letter bold. While touched, the background is a sidebar drawable; on release
 * it returns to a flat colour.
 */
package com.teldabex.tibetanlanguage.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import app.ocr.viewmodel.AppContextHolder;
import app.util.LetterScrollListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import com.teldabex.tibetanlanguage.R;

public class LetterSlideView extends View {

	/**
	 * Default letters, A to Z, used until setLetterList replaces them.
	 */
	public static String[] LETTERS = new String[] { "A", "B", "C", "D", "E",
			"F", "G", "H", "I", "J", "K", "L", "M", "N", "O", "P", "Q", "R",
			"S", "T", "U", "V", "W", "X", "Y", "Z" };
	public List<String> letterList = new ArrayList<String>();
	public int letterTextSize;
	/**
	 * -1 means no letter is selected; touch handling sets it and onDraw reads it to embolden a
	 * letter.
	 */
	public int selectedLetterIndex = -1;
	public Paint textPaint = new Paint();
	public Paint backgroundPaint = new Paint();
	public TouchingChangedListener touchingChangedListener;
	public PinyinSelectedListener pinyinSelectedListener;
	public Context context;
	public LetterSlideView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		this.context = context;
		initView();
	}

	public LetterSlideView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		initView();
	}

	public Rect textBounds = new Rect();
	public boolean isTouching = false;

	/****
	 * Change the view's state and listen to the scrolling of user's finger.
	 */
	@Override
	public boolean dispatchTouchEvent(MotionEvent event) {
		int action = event.getAction();
		float currentY = event.getY();
		TouchingChangedListener listener = touchingChangedListener;
		int height = getHeight();
		// The index is proportional to Y over the height: with 26 letters and height 520, Y=130
		// gives 6 (G). Every branch ignores an index outside the list.
		int index = (int) (currentY / height * letterList.size());
		switch (action) {
		case MotionEvent.ACTION_DOWN:
			setBackgroundResource(R.drawable.sidebar_background);
			isTouching = true;
			// Cleared first so that a press landing outside the letters leaves nothing
			// highlighted.
			selectedLetterIndex = -1;
			if (listener != null && index >= 0 && index < letterList.size()) {
				String letter = letterList.get(index);
				((LetterScrollListener) listener).scrollToLetter(letter);
				selectedLetterIndex = index;
			}
			invalidate();
			break;
		case MotionEvent.ACTION_MOVE:
			// Only a change of letter scrolls and redraws, so moving within one cell does nothing.
			if (selectedLetterIndex != index) {
				if (listener != null && index >= 0 && index < letterList.size()) {
					String letter = letterList.get(index);
					((LetterScrollListener) listener).scrollToLetter(letter);
					selectedLetterIndex = index;
					invalidate();
				}
			}
			break;
		case MotionEvent.ACTION_UP:
			setBackgroundColor(Color.parseColor("#EFF0F2"));
			isTouching = false;
			// Release reports the letter under the finger, which can differ from the last
			// highlighted one.
			if (pinyinSelectedListener != null && index >= 0 && index < letterList.size()) {
				pinyinSelectedListener.OnPinyinSelected(letterList.get(index));
				selectedLetterIndex = index;
			}
			invalidate();
			break;
		case MotionEvent.ACTION_CANCEL:
			break;
		}
		// Consuming every event, DOWN included, keeps the rest of the gesture (MOVE, UP) coming to
		// this view.
		return true;
	}

	public final void initView() {
		// Arrays.asList gives a fixed-size list backed by LETTERS.
		letterList = Arrays.asList(LETTERS);
		backgroundPaint.setColor(Color.parseColor("#EFF0F2"));
		AppContextHolder.dpToPx(context, 6F);
		letterTextSize = (int) AppContextHolder.dpToPx(context, 10F);
	}

	@Override
	public void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		float cellHeight;
		int height = getHeight();
		int width = getWidth();
		List<String> letterList = this.letterList;
		if (letterList == null || letterList.size() == 0) {
			return;
		}
		// Computed in int arithmetic before widening to float: height 520 with 26 letters gives
		// 494 / 26 = 19.
		cellHeight = (height - letterList.size()) / letterList.size();
		for (int i = 0; i < letterList.size(); i++) {
			// 设置Paint属性
			textPaint.setColor(Color.parseColor("#FF9DA9B9"));
			textPaint.setAntiAlias(true);
			textPaint.setTextSize(letterTextSize);
			// 根据Paint属性set字体大小颜色,获取当前字母的TextBounds
			textPaint.getTextBounds(letterList.get(i), 0, 1, textBounds);
			float xPos;
			float yPos;
			// The selected letter keeps the same colour but is drawn bold; the reset after each
			// letter clears the bold again.
			if (i == selectedLetterIndex) {
				textPaint.setColor(Color.parseColor("#FF9DA9B9"));
				textPaint.setFakeBoldText(true);
			}
			xPos = width / 2 - textPaint.measureText(letterList.get(i)) / 2;
			// Each baseline sits at the bottom of its cell, so letter i is drawn at cellHeight *
			// (i + 1).
			yPos = cellHeight * (i + 1);
			canvas.drawText(letterList.get(i), xPos, yPos, textPaint);
			// 重置Paint
			textPaint.reset();
		}

	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		return super.onTouchEvent(event);
	}

	/**
	 * Set the letters to display and redraw the view.
	 * 
	 * @param letterList
	 *            - null clears the list
	 */
	public void setLetterList(ArrayList<String> letterList) {
		// Null becomes an empty list, so onDraw draws nothing and touches select nothing.
		if (letterList == null) {
			this.letterList = new ArrayList<String>();

		} else {
			this.letterList = letterList;
		}

		invalidate();
	}

	public interface TouchingChangedListener {
	}

	public interface PinyinSelectedListener {
		public void OnPinyinSelected(String letter);
	}

	public void setOnTouchingChangedListener(TouchingChangedListener touchingChangedListener) {
		this.touchingChangedListener = touchingChangedListener;
	}

	public void setOnPinyinSelectedListener(PinyinSelectedListener pinyinSelectedListener) {
		this.pinyinSelectedListener = pinyinSelectedListener;
	}
}
