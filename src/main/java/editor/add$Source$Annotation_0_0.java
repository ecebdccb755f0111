/*
 * Rebuilds a Type or AbstractType term whose first child is Name(n) by mapping a lifted body over
 * its third child, the member list, while keeping the name and second child unchanged. Four
 * alternatives run in order (Type, AbstractType, Type, AbstractType), each with its own lifted
 * body class, and the first whose map succeeds gives the result. An alternative fails when the
 * term has another constructor, the first child is not Name, or the map fails on the members. When
 * all four fail, the frame is popped on failure and null is returned.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.map_1_0;

public class add$Source$Annotation_0_0 extends Strategy 
{ 
  @SuppressWarnings("all")
  public static add$Source$Annotation_0_0 instance = new add$Source$Annotation_0_0();

  /**
   * Each success path returns a term with the same constructor, name and second child as the
   * input; only the third child differs, being the mapped members.
   */
  @SuppressWarnings("all")
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { 
    ITermFactory termFactory = context.getFactory();

    context.push("addSourceAnnotation_0_0");
    // Kept so that the next alternative starts from the input if this one fails, because the map
    // call overwrites term.
    IStrategoTerm original1 = term;
    IStrategoTerm second1 = null;
    // A fresh reference is made for each alternative, so the name is bound from this term's own
    // Name child.
    TermReference name1 = new TermReference();
    IStrategoTerm members1 = null;
    IStrategoTerm mapped1 = null;
    IStrategoTerm saved1 = null;
    found1:
    { 
      if(term.getTermType() == IStrategoTerm.APPL && editor_2._consType_3 == ((IStrategoAppl)term).getConstructor()) 
      { 
        IStrategoTerm nameTerm = term.getSubterm(0);
        if(nameTerm.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)nameTerm).getConstructor()) 
        { 
          if(name1.value == null)
            name1.value = nameTerm.getSubterm(0);
          else if(name1.value != nameTerm.getSubterm(0) && !name1.value.match(nameTerm.getSubterm(0)))
            break found1;
          second1 = term.getSubterm(1);
          members1 = term.getSubterm(2);
          saved1 = term;
          // map_1_0 applies the body to each member and fails if the body fails on any one of
          // them, so a single rejected member sends control to the next alternative.
          term = members1;
          lifted978 body = new lifted978();
          // The body holds the same reference, so it sees the bound name n while it runs.
          body.f_526 = name1;
          term = map_1_0.instance.invoke(context, term, body);
          if(term != null)
          { 
            mapped1 = term;
            term = saved1;
            if(name1.value != null)
            { 
              // Builds Type(Name(n), second, mapped); for example, Type(Name(n), s, [m1, m2])
              // becomes Type(Name(n), s, [m1', m2']).
              term = termFactory.makeAppl(editor_2._consType_3, new IStrategoTerm[]{termFactory.makeAppl(editor_2._consName_1, new IStrategoTerm[]{name1.value}), second1, mapped1});
              context.popOnSuccess();
              return term;
            }
          }
        }
      }
    }
    // The input is restored here because the constructor or name did not match, or the map failed.
    term = original1;
    IStrategoTerm original2 = term;
    IStrategoTerm second2 = null;
    TermReference name2 = new TermReference();
    IStrategoTerm members2 = null;
    IStrategoTerm mapped2 = null;
    IStrategoTerm saved2 = null;
    found2:
    { 
      // AbstractType case, with the same shape as the Type case but using body class lifted979.
      if(term.getTermType() == IStrategoTerm.APPL && editor_2._consAbstractType_3 == ((IStrategoAppl)term).getConstructor()) 
      { 
        IStrategoTerm nameTerm = term.getSubterm(0);
        if(nameTerm.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)nameTerm).getConstructor()) 
        { 
          if(name2.value == null)
            name2.value = nameTerm.getSubterm(0);
          else if(name2.value != nameTerm.getSubterm(0) && !name2.value.match(nameTerm.getSubterm(0)))
            break found2;
          second2 = term.getSubterm(1);
          members2 = term.getSubterm(2);
          saved2 = term;
          term = members2;
          lifted979 body = new lifted979();
          body.x_525 = name2;
          term = map_1_0.instance.invoke(context, term, body);
          if(term != null)
          { 
            mapped2 = term;
            term = saved2;
            if(name2.value != null)
            { 
              term = termFactory.makeAppl(editor_2._consAbstractType_3, new IStrategoTerm[]{termFactory.makeAppl(editor_2._consName_1, new IStrategoTerm[]{name2.value}), second2, mapped2});
              context.popOnSuccess();
              return term;
            }
          }
        }
      }
    }
    term = original2;
    IStrategoTerm original3 = term;
    IStrategoTerm second3 = null;
    TermReference name3 = new TermReference();
    IStrategoTerm members3 = null;
    IStrategoTerm mapped3 = null;
    IStrategoTerm saved3 = null;
    found3:
    { 
      // Type is tried again with a different body, lifted980; for a Type term this runs after the
      // map with lifted978 has failed.
      if(term.getTermType() == IStrategoTerm.APPL && editor_2._consType_3 == ((IStrategoAppl)term).getConstructor()) 
      { 
        IStrategoTerm nameTerm = term.getSubterm(0);
        if(nameTerm.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)nameTerm).getConstructor()) 
        { 
          if(name3.value == null)
            name3.value = nameTerm.getSubterm(0);
          else if(name3.value != nameTerm.getSubterm(0) && !name3.value.match(nameTerm.getSubterm(0)))
            break found3;
          second3 = term.getSubterm(1);
          members3 = term.getSubterm(2);
          saved3 = term;
          term = members3;
          lifted980 body = new lifted980();
          body.s_525 = name3;
          term = map_1_0.instance.invoke(context, term, body);
          if(term != null)
          { 
            mapped3 = term;
            term = saved3;
            if(name3.value != null)
            { 
              term = termFactory.makeAppl(editor_2._consType_3, new IStrategoTerm[]{termFactory.makeAppl(editor_2._consName_1, new IStrategoTerm[]{name3.value}), second3, mapped3});
              context.popOnSuccess();
              return term;
            }
          }
        }
      }
    }
    term = original3;
    IStrategoTerm second4 = null;
    TermReference name4 = new TermReference();
    IStrategoTerm members4 = null;
    IStrategoTerm mapped4 = null;
    IStrategoTerm saved4 = null;

    // In this last alternative, AbstractType with lifted981, each failed check returns null
    // directly instead of falling through, since no alternative remains.
    if(term.getTermType() != IStrategoTerm.APPL || editor_2._consAbstractType_3 != ((IStrategoAppl)term).getConstructor()) 
    { 
      context.popOnFailure();
      return null;
    }
    IStrategoTerm nameTerm = term.getSubterm(0);
    if(nameTerm.getTermType() != IStrategoTerm.APPL || editor_2._consName_1 != ((IStrategoAppl)nameTerm).getConstructor()) 
    { 
      context.popOnFailure();
      return null;
    }
    if(name4.value == null)
      name4.value = nameTerm.getSubterm(0);
    else if(name4.value != nameTerm.getSubterm(0) && !name4.value.match(nameTerm.getSubterm(0)))
    { 
      context.popOnFailure();
      return null;
    }
    second4 = term.getSubterm(1);
    members4 = term.getSubterm(2);
    saved4 = term;
    term = members4;
    lifted981 body = new lifted981();
    body.n_525 = name4;
    // A failure here fails the whole strategy.
    term = map_1_0.instance.invoke(context, term, body);
    if(term == null)
    { 
      context.popOnFailure();
      return null;
    }
    mapped4 = term;
    term = saved4;
    if(name4.value == null)
    { 
      context.popOnFailure();
      return null;
    }
    term = termFactory.makeAppl(editor_2._consAbstractType_3, new IStrategoTerm[]{termFactory.makeAppl(editor_2._consName_1, new IStrategoTerm[]{name4.value}), second4, mapped4});
    context.popOnSuccess();
    return term;
  }
}
