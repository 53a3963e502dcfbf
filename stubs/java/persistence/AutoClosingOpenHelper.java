// Stand-in for the database library's auto-closing open helper.
package persistence;

public class AutoClosingOpenHelper {}
