/*
 * Builds a string by joining four parts with concat_strings_0_0: a fixed prefix, the server from
 * webdsl_dbserver_0_0, a fixed separator and the name from webdsl_dbname_0_0. If any lookup or the
 * join fails, the frame is popped as a failure and null is returned.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.concat_strings_0_0;

public class webdsl_database_url_0_0 extends Strategy 
{ 

  public static webdsl_database_url_0_0 instance = new webdsl_database_url_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
      ITermFactory factory = context.getFactory();
    context.push("webdsl_database_url_0_0");
    IStrategoTerm server = null;
    IStrategoTerm input = null;
    // The input is kept so that the name lookup gets the original term rather than the server
    // result.
    input = term;
    term = webdsl_dbserver_0_0.instance.invoke(context, term);
      if(term == null) { context.popOnFailure(); return null; }
    server = term;
    term = input;
    term = webdsl_dbname_0_0.instance.invoke(context, term);
      if(term == null) { context.popOnFailure(); return null; }
    // The cons order is the order of the output string: prefix, server, separator, name.
    term = factory.makeListCons(editor_2.const475, factory.makeListCons(server, factory.makeListCons(editor_2.const244, factory.makeListCons(term, (IStrategoList)editor_2.constNil0))));
    term = concat_strings_0_0.instance.invoke(context, term);
      if(term == null) { context.popOnFailure(); return null; }
    context.popOnSuccess();
    return term;
  }
}
