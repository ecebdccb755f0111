/*
 * Executes the SQL text of a string term over a JDBC connection opened from four bound string
 * terms, then closes it; on success the same term comes back.
 */
package editor;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.sql.Statement;

import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * Runs one SQL update on JDBCDatabase(url, user, password, driver, _) (w_143, x_143, z_143,
 * a_144) and yields the statement. Fails, after printing the driver's message, when it cannot run.
 */
final class lifted121 extends Strategy 
{ 
  TermReference w_143;

  TermReference x_143;

  TermReference z_143;

  TermReference a_144;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // An unbound reference or a subject that is not a string fails at once, before any driver is
    // loaded.
    if(w_143.value == null || x_143.value == null || z_143.value == null || a_144.value == null || term.getTermType() != IStrategoTerm.STRING)
      return null;
    try
    {
      Class.forName(((IStrategoString)a_144.value).stringValue());
      // Each call opens its own connection, and try-with-resources closes the statement and then
      // the connection, also when execute throws.
      try(Connection connection = DriverManager.getConnection(((IStrategoString)w_143.value).stringValue(), ((IStrategoString)x_143.value).stringValue(), ((IStrategoString)z_143.value).stringValue());
          Statement statement = connection.createStatement())
      {
        statement.execute(((IStrategoString)term).stringValue());
        return term;
      }
    }
    catch(ClassNotFoundException | SQLException e)
    {
      // A driver class that cannot be loaded or an SQL error becomes a plain strategy failure, not
      // an exception.
      System.err.println(e.getMessage());
      return null;
    }
  }
}
