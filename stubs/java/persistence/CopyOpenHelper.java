// Stand-in for the database library's prepackaged-copy open helper.
package persistence;

public class CopyOpenHelper { public DbConfig databaseConfiguration; }
