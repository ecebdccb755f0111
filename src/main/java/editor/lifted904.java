/*
 * Matches an Att term whose annotation, fetched by get$Att$Ann_0_1 with const247, has the form
 * Inverse(Name(x), Name(y)). Each of x and y either binds the shared references t_440 and u_440 or
 * must equal what they already hold. On success it returns the Att term itself, not the
 * annotation.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted904 extends Strategy 
{ 

  TermReference t_440;
  TermReference u_440;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    IStrategoTerm original = null;
    original = term;
    if(term.getTermType() == IStrategoTerm.APPL)
    {
      if(editor_2._consAtt_3 == ((IStrategoAppl)term).getConstructor())
      {
        term = get$Att$Ann_0_1.instance.invoke(context, term, editor_2.const247);
        if(term == null)
          return null;
        if(term.getTermType() == IStrategoTerm.APPL)
        {
          if(editor_2._consInverse_2 == ((IStrategoAppl)term).getConstructor())
          {
            IStrategoTerm firstName = term.getSubterm(0);
            if(firstName.getTermType() == IStrategoTerm.APPL)
            {
              if(editor_2._consName_1 == ((IStrategoAppl)firstName).getConstructor())
              {
                {
                  // An unbound t_440 takes x; a bound one must be the same object or match
                  // structurally, otherwise the strategy fails.
                  if(t_440.value == null)
                    t_440.value = firstName.getSubterm(0);
                  else
                    {
                      if(!(t_440.value == firstName.getSubterm(0)))
                      {
                        if(!(t_440.value.match(firstName.getSubterm(0))))
                          return null;
                      }
                    }
                  // A binding made to t_440 above stays in place even if the checks on the second
                  // name fail.
                  IStrategoTerm secondName = term.getSubterm(1);
                  if(secondName.getTermType() == IStrategoTerm.APPL)
                  {
                    if(editor_2._consName_1 == ((IStrategoAppl)secondName).getConstructor())
                    {
                      {
                        // The same rule applies to y and u_440.
                        if(u_440.value == null)
                          u_440.value = secondName.getSubterm(0);
                        else
                          {
                            if(!(u_440.value == secondName.getSubterm(0)))
                            {
                              if(!(u_440.value.match(secondName.getSubterm(0))))
                                return null;
                            }
                          }
                        // Only the bindings change; the input is returned as it came.
                        term = original;
                        return term;
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    term = null;
    return term;
  }
}
