/*
 * Groups small standalone helpers: static methods that print a fixed greeting, idle counting
 * loops, factories for new Date objects, methods that throw a RuntimeException wrapping a checked
 * Exception, and reporters that compare clock readings. There are no fields and no method calls
 * another, so call order does not matter.
 */
package com.teldabex.tibetanlanguage.demo;

import java.util.Date;

public class DemoTasksA {
    /**
     * args is ignored; each call prints one line to standard output.
     */
    public static void printHelloA(String[] args) { System.out.println("Hello"); }
    public static void printHelloB(String[] args) { System.out.println("Hello"); }
    public static void printHelloC(String[] args) { System.out.println("Hello"); }

    public void loopIdleA() { for (int i = 0; i < 10; i++) { } }
    public void loopIdleB() { for (int i = 0; i < 10; i++) { } }
    public void loopIdleC() { for (int i = 0; i < 10; i++) { } }
    public void loopIdleD() { for (int i = 0; i < 10; i++) { } }

    public Date currentDateA() { return new Date(); }
    public Date currentDateB() { return new Date(); }
    public Date currentDateC() { return new Date(); }
    public Date currentDateD() { return new Date(); }

    /**
     * Throws a checked Exception and catches it at once, then rethrows it as the cause of an
     * unchecked RuntimeException. Callers therefore need no throws clause, and getCause returns
     * the Exception whose message is Failed.
     */
    public void throwWrappedA() { try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
    public void throwWrappedB() { try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
    public void throwWrappedC() { try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
    public void throwWrappedD() { try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
    public void throwWrappedE() { try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }

    /**
     * Each comparison reads the clock again. With t = 1000, a first re-read of 1000 fails the
     * less-than test, and a second re-read of 1001 then fails equality, so the forward message
     * prints even though time stood still at the first check. The first branch needs the wall
     * clock to step backwards.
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

    public void reportTimeD() {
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
