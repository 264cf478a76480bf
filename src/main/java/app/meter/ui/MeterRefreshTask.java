/*
 * Redraws the decibel meter view given at construction by calling its refresh method when run.
 */
package app.meter.ui;

import com.bravotra.mesurecore.view.DecibelMeterView;

public final class MeterRefreshTask implements Runnable {
  public final DecibelMeterView meterView;

  @Override
  public final void run() {
    this.meterView.refresh();
  }

  public MeterRefreshTask(DecibelMeterView decibelMeterView) {
    this.meterView = decibelMeterView;
  }
}
