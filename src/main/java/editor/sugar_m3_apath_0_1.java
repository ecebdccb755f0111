/*
 * Rewrites an APath into an abbreviated path that starts at an entity's name, by finding where the
 * path points inside the root term and inspecting that location and its ancestors. Six
 * alternatives run in order, each calling the get$...Location_0_1 helpers with the root first and
 * the path second; on any failed step the alternative gives up and the next one starts from the
 * original term. The first alternative that succeeds builds a new APath from
 * AbbrEntityStep(Name(entity name)) plus steps for a list, attribute, attribute name or type name.
 * Input that is not an APath, or matches no alternative, fails with null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.get_constructor_0_0;
import org.strategoxt.stratego_lib.is_list_0_0;

public class sugar_m3_apath_0_1 extends Strategy 
{ 
 
  public static sugar_m3_apath_0_1 instance = new sugar_m3_apath_0_1(); 

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm root) 
  { 
    ITermFactory termFactory = context.getFactory();
    context.push("sugar_m3_apath_0_1");
    IStrategoTerm original = term;
    // cons is null for a term that is not a constructor application, so every branch below is
    // skipped and the strategy fails.
    IStrategoConstructor cons = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;
    // path located at an entity
    if(cons == editor_2._consAPath_1)
    {
      IStrategoTerm path = term;
      // type$Name_0_0 must succeed on the located term itself, so this alternative applies only
      // when the path points at a term that helper accepts.
      term = get$Location_0_1.instance.invoke(context, root, path);
      if(term != null)
      {
        term = type$Name_0_0.instance.invoke(context, term);
        if(term != null)
        {
          // Result shape: APath(AbbrEntityStep(Name(n))) where n is the value type$Name_0_0
          // returned.
          term = termFactory.makeAppl(editor_2._consAPath_1, new IStrategoTerm[]{termFactory.makeAppl(editor_2._consAbbrEntityStep_1, new IStrategoTerm[]{termFactory.makeAppl(editor_2._consName_1, new IStrategoTerm[]{term})})});
          context.popOnSuccess();
          return term;
        }
      }
      // term is null after a failed step, so the original path is restored before the next
      // alternative tests its constructor.
      term = original;
    }
    // path located at a list below an entity
    if(cons == editor_2._consAPath_1)
    {
      IStrategoTerm path = term;
      term = get$Location_0_1.instance.invoke(context, root, path);
      if(term != null)
      {
        IStrategoTerm location = term;
        // The entity name comes from the parent location, while is_list_0_0 is applied to the
        // location itself.
        term = get$Parent$Location_0_1.instance.invoke(context, root, path);
        if(term != null)
        {
          term = type$Name_0_0.instance.invoke(context, term);
          if(term != null)
          {
            IStrategoTerm parentName = term;
            term = is_list_0_0.instance.invoke(context, location);
            if(term != null)
            {
              // Result: APath(Step(AbbrEntityStep(Name(parentName)), constAbbrFwdStep0)), the
              // entity step followed by a constant forward step.
              term = termFactory.makeAppl(editor_2._consAPath_1, new IStrategoTerm[]{termFactory.makeAppl(editor_2._consStep_2, new IStrategoTerm[]{termFactory.makeAppl(editor_2._consAbbrEntityStep_1, new IStrategoTerm[]{termFactory.makeAppl(editor_2._consName_1, new IStrategoTerm[]{parentName})}), editor_2.constAbbrFwdStep0})});
              context.popOnSuccess();
              return term;
            }
          }
        }
      }
      term = original;
    }
    // path located at an attribute
    if(cons == editor_2._consAPath_1)
    {
      IStrategoTerm path = term;
      term = get$Location_0_1.instance.invoke(context, root, path);
      if(term != null)
      {
        IStrategoTerm location = term;
        // Here the entity comes from two levels above the location, and the location itself must
        // be an Att with three subterms whose first subterm is taken as the attribute name.
        term = get$Grand$Parent$Location_0_1.instance.invoke(context, root, path);
        if(term != null)
        {
          IStrategoTerm grandParent = term;
          term = location;
          if(term.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl)term).getConstructor())
          {
            IStrategoTerm attName = term.getSubterm(0);
            term = type$Name_0_0.instance.invoke(context, grandParent);
            if(term != null)
            {
              // Result: APath(Step(AbbrEntityStep(Name(entity)), AbbrAttStep(attName))).
              term = termFactory.makeAppl(editor_2._consAPath_1, new IStrategoTerm[]{termFactory.makeAppl(editor_2._consStep_2, new IStrategoTerm[]{termFactory.makeAppl(editor_2._consAbbrEntityStep_1, new IStrategoTerm[]{termFactory.makeAppl(editor_2._consName_1, new IStrategoTerm[]{term})}), termFactory.makeAppl(editor_2._consAbbrAttStep_1, new IStrategoTerm[]{attName})})});
              context.popOnSuccess();
              return term;
            }
          }
        }
      }
      term = original;
    }
    // path located at the name of an attribute
    if(cons == editor_2._consAPath_1)
    {
      IStrategoTerm path = term;
      // This alternative never looks up the location itself; it needs the parent to be a Name and
      // the grandparent an Att, and takes the entity from the result of
      // get$Grand$Grand$Grand$Parent$Location_0_1.
      term = get$Parent$Location_0_1.instance.invoke(context, root, path);
      if(term != null)
      {
        IStrategoTerm parent = term;
        term = get$Grand$Parent$Location_0_1.instance.invoke(context, root, path);
        if(term != null)
        {
          IStrategoTerm grandParent = term;
          term = get$Grand$Grand$Grand$Parent$Location_0_1.instance.invoke(context, root, path);
          if(term != null)
          {
            IStrategoTerm greatGreatGrandParent = term;
            term = parent;
            // All three ancestor lookups must succeed before any constructor test runs, so a path
            // too shallow for the deepest lookup fails even if its parent is a Name.
            if(term.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)term).getConstructor())
            {
              term = grandParent;
              if(term.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl)term).getConstructor())
              {
                IStrategoTerm attName = term.getSubterm(0);
                term = type$Name_0_0.instance.invoke(context, greatGreatGrandParent);
                if(term != null)
                {
                  // Result: APath(Step(AbbrEntityStep(Name(entity)), Step(AbbrAttStep(attName),
                  // constAbbrNameStep0))).
                  term = termFactory.makeAppl(editor_2._consAPath_1, new IStrategoTerm[]{termFactory.makeAppl(editor_2._consStep_2, new IStrategoTerm[]{termFactory.makeAppl(editor_2._consAbbrEntityStep_1, new IStrategoTerm[]{termFactory.makeAppl(editor_2._consName_1, new IStrategoTerm[]{term})}), termFactory.makeAppl(editor_2._consStep_2, new IStrategoTerm[]{termFactory.makeAppl(editor_2._consAbbrAttStep_1, new IStrategoTerm[]{attName}), editor_2.constAbbrNameStep0})})});
                  context.popOnSuccess();
                  return term;
                }
              }
            }
          }
        }
      }
      term = original;
    }
    // path located at the name of an attribute's primitive or declared type
    if(cons == editor_2._consAPath_1)
    {
      IStrategoTerm path = term;
      term = get$Parent$Location_0_1.instance.invoke(context, root, path);
      if(term != null)
      {
        IStrategoTerm parent = term;
        term = get$Grand$Parent$Location_0_1.instance.invoke(context, root, path);
        if(term != null)
        {
          IStrategoTerm grandParent = term;
          term = get$Grand$Grand$Parent$Location_0_1.instance.invoke(context, root, path);
          if(term != null)
          {
            IStrategoTerm greatGrandParent = term;
            // Required nesting from the parent upward: a Name, then a PrimType or DeclType, then
            // an Att, with the entity taken from the result of the deepest lookup.
            term = get$Grand$Grand$Grand$Grand$Parent$Location_0_1.instance.invoke(context, root, path);
            if(term != null)
            {
              IStrategoTerm greatGreatGreatGrandParent = term;
              term = parent;
              if(term.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)term).getConstructor())
              {
                term = grandParent;
                // typeCons is null for a grandparent that is not an application, which fails both
                // comparisons below.
                IStrategoConstructor typeCons = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;
                if(typeCons == editor_2._consPrimType_1 || typeCons == editor_2._consDeclType_1)
                {
                  term = greatGrandParent;
                  if(term.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl)term).getConstructor())
                  {
                    IStrategoTerm attName = term.getSubterm(0);
                    term = type$Name_0_0.instance.invoke(context, greatGreatGreatGrandParent);
                    if(term != null)
                    {
                      IStrategoTerm entityName = term;
                      // get_constructor_0_0 yields the constructor name of the type term, PrimType
                      // or DeclType, which becomes the NameTest of the forward step.
                      term = get_constructor_0_0.instance.invoke(context, grandParent);
                      if(term != null)
                      {
                        // Result nests four steps: the entity step, AbbrAttStep(attName),
                        // AbbrFwdStep(NameTest(constructor name)) and finally constAbbrNameStep0.
                        term = termFactory.makeAppl(editor_2._consAPath_1, new IStrategoTerm[]{termFactory.makeAppl(editor_2._consStep_2, new IStrategoTerm[]{termFactory.makeAppl(editor_2._consAbbrEntityStep_1, new IStrategoTerm[]{termFactory.makeAppl(editor_2._consName_1, new IStrategoTerm[]{entityName})}), termFactory.makeAppl(editor_2._consStep_2, new IStrategoTerm[]{termFactory.makeAppl(editor_2._consAbbrAttStep_1, new IStrategoTerm[]{attName}), termFactory.makeAppl(editor_2._consStep_2, new IStrategoTerm[]{termFactory.makeAppl(editor_2._consAbbrFwdStep_1, new IStrategoTerm[]{termFactory.makeAppl(editor_2._consNameTest_1, new IStrategoTerm[]{term})}), editor_2.constAbbrNameStep0})})})});
                        context.popOnSuccess();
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
      term = original;
    }
    // path whose prefix without its last two steps is located at an attribute
    if(cons == editor_2._consAPath_1)
    {
      IStrategoTerm path = term;
      // Two calls to remove$Last$Step_0_0 give the path without its last step and the shorter
      // prefix without its last two steps; if either call fails, this alternative fails.
      term = remove$Last$Step_0_0.instance.invoke(context, path);
      if(term != null)
      {
        IStrategoTerm prefix = term;
        term = remove$Last$Step_0_0.instance.invoke(context, term);
        if(term != null)
        {
          IStrategoTerm shorterPrefix = term;
          // prefixLastStep is the path's second-to-last step and lastStep its final step; both are
          // copied unchanged into the result.
          term = get$Last$Step_0_0.instance.invoke(context, prefix);
          if(term != null)
          {
            IStrategoTerm prefixLastStep = term;
            term = get$Last$Step_0_0.instance.invoke(context, path);
            if(term != null)
            {
              IStrategoTerm lastStep = term;
              // Lookups here use the shorter prefix, so the Att test applies two steps above the
              // end of the path.
              term = get$Location_0_1.instance.invoke(context, root, shorterPrefix);
              if(term != null)
              {
                IStrategoTerm location = term;
                term = get$Grand$Parent$Location_0_1.instance.invoke(context, root, shorterPrefix);
                if(term != null)
                {
                  IStrategoTerm grandParent = term;
                  term = location;
                  if(term.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl)term).getConstructor())
                  {
                    IStrategoTerm attName = term.getSubterm(0);
                    term = type$Name_0_0.instance.invoke(context, grandParent);
                    if(term != null)
                    {
                      // Example: if the shorter prefix points at Att(a, ...) whose grandparent has
                      // type name E, and the path ends in steps s1 and s2, the result is
                      // APath(Step(AbbrEntityStep(Name(E)), Step(AbbrAttStep(a), Step(s1, s2)))).
                      term = termFactory.makeAppl(editor_2._consAPath_1, new IStrategoTerm[]{termFactory.makeAppl(editor_2._consStep_2, new IStrategoTerm[]{termFactory.makeAppl(editor_2._consAbbrEntityStep_1, new IStrategoTerm[]{termFactory.makeAppl(editor_2._consName_1, new IStrategoTerm[]{term})}), termFactory.makeAppl(editor_2._consStep_2, new IStrategoTerm[]{termFactory.makeAppl(editor_2._consAbbrAttStep_1, new IStrategoTerm[]{attName}), termFactory.makeAppl(editor_2._consStep_2, new IStrategoTerm[]{prefixLastStep, lastStep})})})});
                      context.popOnSuccess();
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
    // The last alternative does not restore term because nothing reads it afterwards; failure pops
    // the frame pushed at entry.
    context.popOnFailure();
    return null;
  } 
}
