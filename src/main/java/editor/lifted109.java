package editor;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;

import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * Runs one SQL query on JDBCDatabase(url, user, password, driver, _) (d_141, e_141, i_141, j_141)
 * and yields its rows as a list of lists of strings, NULL as "NULL", the shape
 * process$Query$Output_0_0 gives for the client. Fails, after printing the driver's message, when
 * the query cannot run.
 */
final class lifted109 extends Strategy 
{ 
  TermReference d_141;

  TermReference e_141;

  TermReference i_141;

  TermReference j_141;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory termFactory = context.getFactory();
    if(d_141.value == null || e_141.value == null || i_141.value == null || j_141.value == null || term.getTermType() != IStrategoTerm.STRING)
      return null;
    try
    {
      Class.forName(((IStrategoString)j_141.value).stringValue());
      try(Connection connection = DriverManager.getConnection(((IStrategoString)d_141.value).stringValue(), ((IStrategoString)e_141.value).stringValue(), ((IStrategoString)i_141.value).stringValue());
          Statement statement = connection.createStatement();
          ResultSet result = statement.executeQuery(((IStrategoString)term).stringValue()))
      {
        List<IStrategoTerm> rows = new ArrayList<IStrategoTerm>();
        int columns = result.getMetaData().getColumnCount();
        while(result.next())
        {
          IStrategoTerm[] row = new IStrategoTerm[columns];
          for(int column = 1; column <= columns; column++)
          {
            String value = result.getString(column);
            row[column - 1] = termFactory.makeString(value == null ? "NULL" : value);
          }
          rows.add(termFactory.makeList(row));
        }
        return termFactory.makeList(rows.toArray(new IStrategoTerm[0]));
      }
    }
    catch(ClassNotFoundException | SQLException e)
    {
      System.err.println(e.getMessage());
      return null;
    }
  }
}
