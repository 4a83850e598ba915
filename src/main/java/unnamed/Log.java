/*
 * Writes errors to standard error and plain messages to standard output.
 */
package unnamed;

class Log {
    static void error(String msg, Exception e) {
        System.err.println(msg + ": " + e);
    }

    static void print(String msg) {
        System.out.println(msg);
    }
}
