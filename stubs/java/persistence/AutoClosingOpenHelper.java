// Stand-in for the persistence library's auto-closing open helper.
package persistence;

public class AutoClosingOpenHelper {
}
