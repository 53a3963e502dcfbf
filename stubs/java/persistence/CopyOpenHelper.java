// Stand-in for the persistence library's open helper that copies a prepackaged database.
package persistence;

public class CopyOpenHelper {
    public DbConfig databaseConfiguration;
}
