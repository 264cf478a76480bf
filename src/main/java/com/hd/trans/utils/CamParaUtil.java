package com.hd.trans.utils;

import android.hardware.Camera;
import android.hardware.Camera.Size;

import java.util.List;

public class CamParaUtil {

	/*********************获取照相机实例**************************/
	/* 描述：Open Camera.
	 * 参数：无.
	 * 返回：Camera Inst.*/
	public static Camera openCamera() {
		Camera camera = null;
		try{
			// Returns null when no camera can be opened or it is busy, so callers must check.
			camera = Camera.open();
		}catch(Exception e) {
			camera = null;
		}
		
		return camera;
	}


	/**************************最优的照片尺寸**********************************/
	/* 描述：Select the largest one.
	 * 参数：List<Size> sizes.
	 * 返回：Size Inst.*/
	@SuppressWarnings("null")
	public static Size getBestSize(List<Size> sizes){
		Size size = null;
		// Exact float comparison works because an exact 16:9 size such as 1920x1080 rounds to the
		// same float as 16/9. Sizes like 854x480 are skipped.
		float f = 16.0f/9.0f;
		int i_Max = 0;
		
		//选出16:9中宽度最大的尺寸.
		for(Size s : sizes) {
			if((float)s.width/s.height == f){
				i_Max =  s.width > i_Max ? s.width : i_Max;
				// Result is null when the list is empty or holds no 16:9 size.
				size = i_Max == s.width ? s : size;
			}
		}
		return size;
	}
	
	/**********************打开闪光灯**************************/
	/* 描述：turn On the Light FlashLight.
	 * 参数：Camera inst.
	 * 返回：None.*/
	public static void turnOn(Camera camera) {
		Camera.Parameters parameters = camera.getParameters();
		// setParameters can throw if the device lacks torch mode.
		parameters.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
		camera.setParameters(parameters);
	}
	
	/**********************关闭闪光灯**************************/
	/* 描述：turn off the Light FlashLight.
	 * 参数：Camera inst.
	 * 返回：None.*/
	public static void turnoff(Camera camera) {
		Camera.Parameters parameters = camera.getParameters();
		parameters.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
		camera.setParameters(parameters);
	}
	
	/*******************自动闪光灯曝光**************************/
	/* 描述：set the FlashLight to auto mode.
	 * 参数：Camera inst.
	 * 返回：None.*/
	public static void turnAuto(Camera camera) {
		Camera.Parameters parameters = camera.getParameters();
		parameters.setFlashMode(Camera.Parameters.FLASH_MODE_AUTO);
		camera.setParameters(parameters);
	}
}
