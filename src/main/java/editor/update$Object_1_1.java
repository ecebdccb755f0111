/*
 * Tries the strategy s on the database first and returns its result when it succeeds; otherwise
 * splits object into its constructor, its id (first argument) and its attribute list (second
 * argument), turns each attribute into one tuple row, and hands all rows at once to
 * execute$Update_0_1 as a single Insert.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;

/**
 * Stores the object c(id, [a(v), ...]) in a ModelDatabase: s gets the database first, and when it
 * fails (add$Object_0_1 passes _Fail) the update Insert([(id, c, a, v), ...]) is cached, a row of
 * the term store for each attribute term, the value as a string. Returns the database with this
 * pending update.
 */
public class update$Object_1_1 extends Strategy 
{ 
  public static update$Object_1_1 instance = new update$Object_1_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s, IStrategoTerm object)
  {
    ITermFactory termFactory = context.getFactory();
    context.push("updateObject_1_1");
    IStrategoTerm handled = s.invoke(context, term);
    if(handled != null)
    {
      context.popOnSuccess();
      return handled;
    }
    IStrategoTerm type = context.invokePrimitive("SSL_get_constructor", object, Term.NO_STRATEGIES, new IStrategoTerm[]{object});
    IStrategoTerm arguments = context.invokePrimitive("SSL_get_arguments", object, Term.NO_STRATEGIES, new IStrategoTerm[]{object});
    // The fallback works only on a ModelDatabase with three subterms and an object with at least
    // one argument; anything else fails.
    if(term.getTermType() == IStrategoTerm.APPL && editor_2._consModelDatabase_3 == ((IStrategoAppl)term).getConstructor()
        && arguments.getTermType() == IStrategoTerm.LIST && !((IStrategoList)arguments).isEmpty())
    {
      IStrategoTerm id = ((IStrategoList)arguments).head();
      IStrategoList rest = ((IStrategoList)arguments).tail();
      // The second argument must be a list; arguments after it are not read.
      if(!rest.isEmpty() && rest.head().getTermType() == IStrategoTerm.LIST)
      {
        java.util.List<IStrategoTerm> rows = new java.util.ArrayList<IStrategoTerm>();
        for(IStrategoList atts = (IStrategoList)rest.head(); !atts.isEmpty(); atts = atts.tail())
        {
          IStrategoTerm att = atts.head();
          IStrategoTerm attName = context.invokePrimitive("SSL_get_constructor", att, Term.NO_STRATEGIES, new IStrategoTerm[]{att});
          IStrategoTerm values = context.invokePrimitive("SSL_get_arguments", att, Term.NO_STRATEGIES, new IStrategoTerm[]{att});
          // Only the first argument of each attribute is used: Person("p1", [name("A")]) gives the
          // row ("p1", "Person", "name", the string make_string_0_0 makes of "A"). An attribute
          // with no arguments, or a value make_string_0_0 rejects, fails the whole update and
          // nothing is cached.
          IStrategoTerm value = values.getTermType() == IStrategoTerm.LIST && !((IStrategoList)values).isEmpty()
              ? make_string_0_0.instance.invoke(context, ((IStrategoList)values).head()) : null;
          if(value == null)
          {
            context.popOnFailure();
            return null;
          }
          rows.add(termFactory.makeTuple(id, type, attName, value));
        }
        // An empty attribute list builds no Insert, so the database is returned unchanged as a
        // success.
        if(!rows.isEmpty())
          term = execute$Update_0_1.instance.invoke(context, term, termFactory.makeAppl(editor_2._consInsert_1,
              termFactory.makeList(rows.toArray(new IStrategoTerm[0]))));
        if(term != null)
        {
          context.popOnSuccess();
          return term;
        }
      }
    }
    context.popOnFailure();
    return null;
  }
}
