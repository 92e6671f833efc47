package com.priberio.sdk.util;

public class SdkState {
    
    /**
     * The tag follows the class name, so renaming the class changes log output.
     */
    private static final String TAG = SdkState.class.getSimpleName();

    private static SdkState instance = null;
    

}
