/*
 * Collects standalone helpers of five kinds: fixed greeting printers, empty loops, Date factories,
 * throwing wrappers and clock reporters. The class keeps no state, and the methods are
 * independent, so they can be called in any order.
 */
package com.teldabex.tibetanlanguage.demo;

import java.util.Date;

public class DemoTasksD {
    public static void printHelloA(String[] args) { System.out.println("Hello"); }
    public static void printHelloB(String[] args) { System.out.println("Hello"); }
    public static void printHelloC(String[] args) { System.out.println("Hello"); }
    public static void printHelloD(String[] args) { System.out.println("Hello"); }

    /**
     * Runs ten empty iterations; no value or side effect results.
     */
    public void loopIdleA() { for (int i = 0; i < 10; i++) { } }
    public void loopIdleB() { for (int i = 0; i < 10; i++) { } }
    public void loopIdleC() { for (int i = 0; i < 10; i++) { } }
    public void loopIdleD() { for (int i = 0; i < 10; i++) { } }
    public void loopIdleE() { for (int i = 0; i < 10; i++) { } }
    public void loopIdleF() { for (int i = 0; i < 10; i++) { } }

    public Date currentDateA() { return new Date(); }
    public Date currentDateB() { return new Date(); }
    public Date currentDateC() { return new Date(); }

    /**
     * A RuntimeException is always thrown, with the checked Exception whose message is Failed as
     * its cause.
     */
    public void throwWrappedA() { try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
    public void throwWrappedB() { try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
    public void throwWrappedC() { try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
    public void throwWrappedD() { try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }

    /**
     * Because the equality test takes a new clock reading rather than reusing the earlier one, a
     * millisecond tick between the two comparisons sends control to the final branch. For example,
     * t = 7, then readings 7 and 8.
     */
    public void reportTimeA() {
        long t = System.currentTimeMillis();
        if(System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void reportTimeB() {
        long t = System.currentTimeMillis();
        if(System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void reportTimeC() {
        long t = System.currentTimeMillis();
        if(System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
}
