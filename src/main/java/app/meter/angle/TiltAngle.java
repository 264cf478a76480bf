package app.meter.angle;

/**
 * @description 设备倾斜夹角
 *
 */
public class TiltAngle {

  public float radians = 0f;

  public final static int FLAT_DOWN = 0;

  /**
   * Facing direction: FLAT_DOWN when facing down, any other value means up.
   */
  public int direction = FLAT_DOWN;

  public boolean isDown() {
    return direction == FLAT_DOWN;
  }

  public float getDegrees() {
    return (float) Math.toDegrees(radians);
  }

  public String describe() {
    if (0f == radians) {
    return "";

    }
    if (direction == FLAT_DOWN) {
      return FLAT_DOWN_STR;
    }
    return FLAT_UP_STR;
  }

  private final static String FLAT_UP_STR = "Up";

  private final static String FLAT_DOWN_STR = "Down";
}
