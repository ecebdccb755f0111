/*
 * Translates a property declaration term into an Att term that carries a name, a type and a list
 * of cardinality entries followed by the translated annotations. Cases are tried in order against
 * the constructor read once from the input. Each case that fails restores the input and falls
 * through to the next, and the strategy returns null when none yields a result. Annotation
 * translation is delegated to attribute$Annotations2m3_0_0. When that does not produce a list, a
 * failure report carrying the stack frame names is issued and the case yields nothing. Every
 * return pops the frame pushed on entry.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.stratego_lib.eq_0_0;
import org.strategoxt.stratego_lib.report_with_failure_0_2;
import org.strategoxt.stratego_lib.try_1_0;

public class prop2m3_0_0 extends Strategy
{ 
  /**
   * Shared instance; the class has no per-call state, since everything lives in locals of invoke.
   */
  public static prop2m3_0_0 instance = new prop2m3_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { ITermFactory termFactory = context.getFactory();
    // Frame named for stack traces; each exit path below pops it with popOnSuccess or
    // popOnFailure, keeping the context's frame stack balanced.
    context.push("prop2m3_0_0");
    // t_1 keeps the untouched input so that every case that fails can restore term before the next
    // case is tried.
    IStrategoTerm t_1 = term;
// The constructor is read once from the original term; a non-application yields null, matches no
// case and ends in failure. All later case tests use this value even after term has been
// reassigned.
IStrategoConstructor t_2 = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;
// A property without annotations is retried as a property with an empty annotation list
if(t_2 == editor_2._consPropertyNoAnno_3)
{ IStrategoTerm x_3 = null;
  
  IStrategoTerm y_3 = null;
  
  IStrategoTerm z_3 = null;
  
  // The three subterms keep their order in the first three slots of the new term, e.g.
  // PropertyNoAnno(f, k, s) becomes Property(f, k, s, []).
  x_3 = term.getSubterm(0);
  y_3 = term.getSubterm(1);
  z_3 = term.getSubterm(2);
  
  term = termFactory.makeAppl(editor_2._consProperty_4,new IStrategoTerm[]{x_3, y_3, z_3, editor_2.constNil0});
  // The recursive call pushes its own frame and reaches the Property cases, since the rebuilt term
  // carries the Property constructor.
  term = invoke(context, term);
  if(term != null)
  { 
    context.popOnSuccess();
    return term;
    
  }
  // If the recursive call failed, the input is restored; the remaining tests compare t_2, which
  // still holds PropertyNoAnno, so none matches and the method fails.
  term = t_1;
  
}
// Simple property of a simple sort: primitive-typed attribute with cardinality 1..1
if(t_2 == editor_2._consProperty_4)
{ IStrategoTerm fname_3 = null;
  
  IStrategoTerm tname_3 = null;
  
  IStrategoTerm multy_3 = null;
  
  IStrategoTerm anno_3 = null;
  
  IStrategoTerm m1_3 = null;
  
  // Subterm 0 is the field name; subterm 1 must be a Simple application and subterm 2 a SimpleSort
  // application, whose first child becomes the primitive type name.
  fname_3 = term.getSubterm(0);
  IStrategoTerm t_17 = term.getSubterm(1);
  
emarker0:
  { if(t_17.getTermType() == IStrategoTerm.APPL && editor_2._consSimple_0 == ((IStrategoAppl)t_17).getConstructor())
    { IStrategoTerm t_18 = term.getSubterm(2);
      if( t_18.getTermType() == IStrategoTerm.APPL && editor_2._consSimpleSort_1 == ((IStrategoAppl)t_18).getConstructor() )
      { tname_3 = t_18.getSubterm(0);
        anno_3 = term.getSubterm(3);
        // m1_3 and m2_3 keep the Property term so it can be restored after term is overwritten by
        // the annotation translation.
        m1_3 = term;
        IStrategoTerm m2_3 = term;
        
        IStrategoTerm t_19 = null;
        
        IStrategoTerm t_20 = null;
        
        // Only subterm 3, the annotations, is translated; a null result means the translation
        // failed.
        term = attribute$Annotations2m3_0_0.instance.invoke(context, anno_3);
emarker1:
        { if(term != null)
          { t_20 = term;
            
            t_19 = term;
            
            term = t_20;
            
            // checkListTail yields the term as a list only when it is one, so a non-list result
            // takes the reporting path below.
            IStrategoList t_21 = Term.checkListTail(t_19);
            
            if(t_21 != null)
            { term = termFactory.makeListCons(editor_2.constMinCard1, termFactory.makeListCons(editor_2.constMaxCard1, t_21));
              multy_3 = term;
              break emarker1;
              
            }
            
          }
          // Failure path: the Property term is restored and reported together with the current
          // stack frame names and the constant const246.
          term = m2_3; 
          
          IStrategoTerm t_22 = null;
          
          IStrategoTerm t_23 = null;
          
          IStrategoTerm t_24 = null;
          
          t_22 = term;
          
          term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term,Term.NO_STRATEGIES,Term.NO_TERMS);
          if(term == null)
          { 
            // If the frame names cannot be obtained, this case is abandoned and control reaches
            // the reset of term to the input.
            break emarker0;
            
          }
          t_23 = term;
          
          t_24 = t_22;
          
          // Whether or not the report returns a term, multy_3 stays null on this path, so the
          // check below builds nothing and the next case is tried.
          term = report_with_failure_0_2.instance.invoke(context, t_24, editor_2.const246, t_23);
          if(term == null)
          { 
            break emarker0;
            
          }
          
        }
        term = m1_3;
        // Builds Att(Name(fname), PrimType(Name(tname)), cardinality list) only when the
        // annotations were translated into a list.
        if(multy_3 != null)
        { term = termFactory.makeAppl(editor_2._consAtt_3, new IStrategoTerm[]{
          
          termFactory.makeAppl(editor_2._consName_1,new IStrategoTerm[]{fname_3})
          
          , termFactory.makeAppl(editor_2._consPrimType_1,new IStrategoTerm[]{termFactory.makeAppl(editor_2._consName_1,new IStrategoTerm[]{tname_3})})
          
        , multy_3});
          context.popOnSuccess();
          return term;
          
        }
        
      }
      
    }
    
  }
  // Reached on any mismatch or failure in this case; restores the input for the next case.
  term = t_1; 
  
}
// Composite or reference property of a simple sort: cardinality 0..1
if(t_2 == editor_2._consProperty_4)
{ IStrategoTerm fname_3 = null;
  
  IStrategoTerm pname_3 = null;
  
  IStrategoTerm multy_3 = null;
  
  IStrategoTerm anno_3 = null;
  
  IStrategoTerm annos_3 = null;
  
  IStrategoTerm m2_3 = null;
  
  IStrategoTerm m1_3 = null;
  
  fname_3 = term.getSubterm(0);
  // Here subterm 1 is kept as multy_3 to be compared with the Comp and Ref constants, and subterm
  // 2 must be a SimpleSort whose first child names the declared type.
  multy_3 = term.getSubterm(1);
  IStrategoTerm t_33 = term.getSubterm(2);
  
emarker2:
  { if( t_33.getTermType() == IStrategoTerm.APPL && editor_2._consSimpleSort_1 == ((IStrategoAppl)t_33).getConstructor() )
    { pname_3 = t_33.getSubterm(0);
      anno_3 = term.getSubterm(3);
      m1_3 = term;
      // eq succeeds on a pair whose two elements are equal, so the kind must equal constComp0 or,
      // failing that, constRef0; any other kind leaves this case.
      term = termFactory.makeTuple(new IStrategoTerm[]{multy_3, editor_2.constComp0});
      
      term = eq_0_0.instance.invoke(context, term);
      if(term == null)
      { term = termFactory.makeTuple(new IStrategoTerm[]{multy_3, editor_2.constRef0});
        
        term = eq_0_0.instance.invoke(context, term);
        if(term == null)
        { 
          break emarker2;
          
        }
        
      }
      // term held the eq result; it is reset to the Property term before the annotation
      // translation.
      term = m1_3;
      m2_3 = m1_3;
      
      IStrategoTerm t_34 = term;
      
      IStrategoTerm t_35 = null;
      
      IStrategoTerm t_36 = null;
      
      term = attribute$Annotations2m3_0_0.instance.invoke(context, anno_3);
emarker3:
      { if(term != null)
        { t_36 = term;
          
          t_35 = term;
          
          term = t_36;
          
          IStrategoList t_37 = Term.checkListTail(t_35);
          
          if(t_37 != null)
          { term = termFactory.makeListCons(editor_2.constMinCard0, termFactory.makeListCons(editor_2.constMaxCard1, t_37));
            annos_3 = term;
            break emarker3;
            
          }
          
        }
        // On annotation failure the report runs as in the simple case and annos_3 stays null, so
        // this case yields nothing.
        term = t_34; 
        
        IStrategoTerm t_38 = null;
        
        IStrategoTerm t_39 = null;
        
        IStrategoTerm t_40 = null;
        
        t_38 = term;
        
        term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term,Term.NO_STRATEGIES,Term.NO_TERMS);
        if(term == null)
        { 
          break emarker2;
          
        }
        t_39 = term;
        
        t_40 = t_38;
        
        term = report_with_failure_0_2.instance.invoke(context, t_40, editor_2.const246, t_39);
        if(term == null)
        { 
          break emarker2;
          
        }
        
      }
      term = m2_3;
      
      // Unlike the simple case, the type is wrapped in DeclType rather than PrimType and names the
      // sort pname.
      if(annos_3 != null)
      { term = termFactory.makeAppl(editor_2._consAtt_3, new IStrategoTerm[]{
        
        termFactory.makeAppl(editor_2._consName_1,new IStrategoTerm[]{fname_3})
        
        , termFactory.makeAppl(editor_2._consDeclType_1,new IStrategoTerm[]{termFactory.makeAppl(editor_2._consName_1,new IStrategoTerm[]{pname_3})})
        
      , annos_3});
        context.popOnSuccess();
        return term;
        
      }
      
    }
    
  }
  term = t_1; 
  
}
// Composite or reference property of sort Set(S): cardinality 0..many
if(t_2 == editor_2._consProperty_4)
{ IStrategoTerm fname_3 = null;
  
  IStrategoTerm name_3 = null;
  
  IStrategoTerm multy_3 = null;
  
  IStrategoTerm anno_3 = null;
  
  IStrategoTerm annos_3 = null;
  
  IStrategoTerm m2_3 = null;
  
  IStrategoTerm m1_3 = null;
  
  fname_3 = term.getSubterm(0);
  multy_3 = term.getSubterm(1);
  // Matches a GenericSort whose name string is exactly "Set" and whose argument list holds one
  // SimpleSort; e.g. Set with [SimpleSort("A")] binds name_3 to "A", while an empty list fails the
  // case.
  IStrategoTerm t_50 = term.getSubterm(2);
  
emarker4:
  { if(t_50.getTermType() == IStrategoTerm.APPL && editor_2._consGenericSort_2 == ((IStrategoAppl)t_50).getConstructor())
    { IStrategoTerm t_54 = t_50.getSubterm(0);
      if(t_54.getTermType() == IStrategoTerm.STRING && "Set".equals(((IStrategoString)t_54).stringValue()))
      { IStrategoTerm t_58 = t_50.getSubterm(1);
        if(t_58.getTermType() == IStrategoTerm.LIST && !(((IStrategoList)t_58).isEmpty()))
        { IStrategoTerm t_57 = ((IStrategoList)t_58).head();
          if(t_57.getTermType() == IStrategoTerm.APPL && editor_2._consSimpleSort_1 == ((IStrategoAppl)t_57).getConstructor())
          { name_3 = t_57.getSubterm(0);
            
            IStrategoTerm t_59 = ((IStrategoList)t_58).tail();
            
            // The tail must be an empty list, which rules out a sort with more than one argument.
            if(t_59.getTermType() == IStrategoTerm.LIST && ((IStrategoList)t_59).isEmpty())
            { anno_3 = term.getSubterm(3);
              m1_3 = term;
              // Same Comp-or-Ref test as the simple-sort case.
              term = termFactory.makeTuple(new IStrategoTerm[]{multy_3, editor_2.constComp0});
              
              term = eq_0_0.instance.invoke(context, term);
              if(term == null)
              { term = termFactory.makeTuple(new IStrategoTerm[]{multy_3, editor_2.constRef0});
                
                term = eq_0_0.instance.invoke(context, term);
                if(term == null)
                { 
                  break emarker4;
                  
                }
                
              }
              term = m1_3;
              m2_3 = m1_3;
              
              IStrategoTerm t_60 = term;
              
              IStrategoTerm t_61 = null;
              
              IStrategoTerm t_62 = null;
              
              term = attribute$Annotations2m3_0_0.instance.invoke(context, anno_3);
emarker5:
              { if(term != null)
                { term = try_1_0.instance.invoke(context, term, lifted895.instance);
                  if(term != null)
                  { t_62 = term;
                    
                    t_61 = term;
                    
                    term = t_62;
                    
                    IStrategoList t_63 = Term.checkListTail(t_61);
                    
                    if(t_63 != null)
                    { term = termFactory.makeListCons(editor_2.constMinCard0, termFactory.makeListCons(editor_2.constMaxCard0, t_63));
                      annos_3 = term;
                      break emarker5;
                      
                    }
                    
                  }
                  
                }
                term = t_60; 
                
                IStrategoTerm t_64 = null;
                
                IStrategoTerm t_65 = null;
                
                IStrategoTerm t_66 = null;
                
                t_64 = term;
                
                term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term,Term.NO_STRATEGIES,Term.NO_TERMS);
                if(term == null)
                { 
                  break emarker4;
                  
                }
                t_65 = term;
                
                t_66 = t_64;
                
                term = report_with_failure_0_2.instance.invoke(context, t_66, editor_2.const246, t_65);
                if(term == null)
                { 
                  break emarker4;
                  
                }
                
              }
              term = m2_3;
              
              // Result is Att(Name(fname), DeclType(Name(name)), annos); only the element sort
              // appears in the output, not the Set wrapper.
              if(annos_3 != null)
              { term = termFactory.makeAppl(editor_2._consAtt_3, new IStrategoTerm[]{
                
                termFactory.makeAppl(editor_2._consName_1,new IStrategoTerm[]{fname_3})
                
                , termFactory.makeAppl(editor_2._consDeclType_1,new IStrategoTerm[]{termFactory.makeAppl(editor_2._consName_1,new IStrategoTerm[]{name_3})})
                
              , annos_3});
                context.popOnSuccess();
                return term;
                
              }
              
            }
            
          }
          
        }
        
      }
      
    }
    
  }
  // Restores the input so the List case sees the original Property term.
  term = t_1; 
  
}
// Composite or reference property of sort List(S): indexed, cardinality 0..many
if(t_2 == editor_2._consProperty_4)
{ IStrategoTerm fname_3 = null;
  
  IStrategoTerm name_3 = null;
  
  IStrategoTerm multy_3 = null;
  
  IStrategoTerm anno_3 = null;
  
  IStrategoTerm annos_3 = null;
  
  IStrategoTerm m2_3 = null;
  
  IStrategoTerm m1_3 = null;
  
  fname_3 = term.getSubterm(0);
  multy_3 = term.getSubterm(1);
  // Same shape as the Set case but the GenericSort name must be "List"; as this is the last case,
  // its failures return null directly instead of resetting term.
  IStrategoTerm t_100 = term.getSubterm(2);
  
  if(t_100.getTermType() == IStrategoTerm.APPL && editor_2._consGenericSort_2 == ((IStrategoAppl)t_100).getConstructor())
  { IStrategoTerm t_104 = t_100.getSubterm(0);
    if(t_104.getTermType() == IStrategoTerm.STRING && "List".equals(((IStrategoString)t_104).stringValue()))
    { IStrategoTerm t_108 = t_100.getSubterm(1);
      if(t_108.getTermType() == IStrategoTerm.LIST && !(((IStrategoList)t_108).isEmpty()))
      { IStrategoTerm t_107 = ((IStrategoList)t_108).head();
        if(t_107.getTermType() == IStrategoTerm.APPL && editor_2._consSimpleSort_1 == ((IStrategoAppl)t_107).getConstructor())
        { name_3 = t_107.getSubterm(0);
          
          IStrategoTerm t_109 = ((IStrategoList)t_108).tail();
          
          if(t_109.getTermType() == IStrategoTerm.LIST && ((IStrategoList)t_109).isEmpty())
          { anno_3 = term.getSubterm(3);
            m1_3 = term;
            term = termFactory.makeTuple(new IStrategoTerm[]{multy_3, editor_2.constComp0});
            
            term = eq_0_0.instance.invoke(context, term);
            if(term == null)
            { term = termFactory.makeTuple(new IStrategoTerm[]{multy_3, editor_2.constRef0});
              
              term = eq_0_0.instance.invoke(context, term);
              // A kind other than Comp or Ref ends the whole strategy here, with the same outcome
              // as the final failure below.
              if(term == null)
              { context.popOnFailure();
                return null;
                
              }
              
            }
            term = m1_3; 
            
            m2_3 = m1_3;
            
            IStrategoTerm t_110 = term;
            
            IStrategoTerm t_111 = null;
            
            IStrategoTerm t_112 = null;
            
            term = attribute$Annotations2m3_0_0.instance.invoke(context, anno_3);
emarker6:
            { if(term != null)
              { term = try_1_0.instance.invoke(context, term, lifted896.instance);
                if(term != null)
                { t_112 = term;
                  
                  t_111 = term;
                  
                  term = t_112;
                  
                  IStrategoList t_113 = Term.checkListTail(t_111);
                  
                  if(t_113 != null)
                  { term = termFactory.makeListCons(editor_2.constMinCard0, termFactory.makeListCons(editor_2.constMaxCard0, termFactory.makeListCons(editor_2.constIndexed0, t_113)));
                    annos_3 = term;
                    break emarker6;
                    
                  }
                  
                }
                
              }
              term = t_110; 
              
              IStrategoTerm t_114 = null;
              
              IStrategoTerm t_115 = null;
              
              IStrategoTerm t_116 = null;
              
              t_114 = term;
              
              term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term,Term.NO_STRATEGIES,Term.NO_TERMS);
              if(term == null)
              { context.popOnFailure();
                return null;
                
              }
              t_115 = term;
              
              t_116 = t_114;
              
              term = report_with_failure_0_2.instance.invoke(context, t_116, editor_2.const246, t_115);
              // If the report returns a term, control leaves the block with annos_3 still null,
              // skips the build and reaches the final failure.
              if(term == null)
              { context.popOnFailure();
                return null;
                
              }
              
            }
            term = m2_3;
            
            if(annos_3 != null)
            { term = termFactory.makeAppl(editor_2._consAtt_3, new IStrategoTerm[]{
              
              termFactory.makeAppl(editor_2._consName_1,new IStrategoTerm[]{fname_3})
              
              , termFactory.makeAppl(editor_2._consDeclType_1,new IStrategoTerm[]{termFactory.makeAppl(editor_2._consName_1,new IStrategoTerm[]{name_3})})
              
            , annos_3});
              context.popOnSuccess();
              return term;
              
            }
            
          }
          
        }
        
      }
      
    }
    
  }
  
}
// Reached when no case produced an Att; the frame is popped and null signals failure to the
// caller.
context.popOnFailure();
return null;

  }
  
}
